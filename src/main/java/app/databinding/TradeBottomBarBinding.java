/*
 * Wires two image views in a bottom bar layout to click actions on a trade view model. Each image
 * gets a click handler built with this binding and a source id, and _internalCallbackOnClick
 * dispatches on that id. It reads the current view model and, when one is set, opens the trade
 * type guide for id 1 or the terms page for id 2. Listeners are attached only on a full
 * invalidation, so changing the view model does not rewire them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeBottomBarBinding extends TradeBinding2 implements ClickHandler.Listener {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		INCLUDES = null ;
		VIEWS_WITH_IDS = null ;
	}

	// views
	private final LinearLayout bottomBarLayout;
	private final ImageView secondImageView;
	private final View.OnClickListener secondClickListener;
	private final ImageView firstImageView;
	private final View.OnClickListener firstClickListener;

	public TradeBottomBarBinding(DataBindingComponent bindingComponent, View root) {
		// Three is the size of the bindings array: the layout in slot 0 and the two images in
		// slots 1 and 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}
	private TradeBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.bottomBarLayout = (android.widget.LinearLayout) bindings[0];
		this.bottomBarLayout.setTag(null);
		this.firstImageView = (android.widget.ImageView) bindings[1];
		this.firstImageView.setTag(null);
		this.secondImageView = (android.widget.ImageView) bindings[2];
		this.secondImageView.setTag(null);
		setRootTag(root);
		// listeners
		firstClickListener = new ClickHandler(this, 1);
		secondClickListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false ;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only variable id 154 is accepted, and it routes to setViewModel; any other id returns
		// false.
		if (154 == variableId) {
			setViewModel((TradeViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(TradeViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 0x1 is not checked by any block in executeBindings, so it only marks a pass as
			// pending. The click cases read this.viewModel at click time, so they still pick up
			// the new model.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The click listeners are attached only under the invalidate-all bit 0x2, which the
		// constructor sets through invalidateAll.
		if ((dirtyFlags & 0x2L) != 0) {
					this.firstImageView.setOnClickListener(firstClickListener);
					this.secondImageView.setOnClickListener(secondClickListener);
			}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// viewModel != null
				boolean viewModelNotNull = false;
				// viewModel
				TradeViewModel viewModel = this.viewModel;
				// viewModel != null
				viewModelNotNull = (viewModel) != (null);
				// A click that arrives before any view model is set does nothing.
				if (viewModelNotNull) {
					viewModel.openTradeTypeGuide();
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelNotNull = false;
				// viewModel
				TradeViewModel viewModel = this.viewModel;
				// viewModel != null
				viewModelNotNull = (viewModel) != (null);
				if (viewModelNotNull) {
					viewModel.openTermsPage();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): invalidate all
	flag mapping end*/
}

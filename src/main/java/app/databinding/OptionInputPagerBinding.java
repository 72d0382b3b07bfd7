/*
 * Binds a pager screen's two cards to an OptionInputViewModel: a click on the first card calls
 * skipCurrentOption and a click on the second calls selectNextOption. Both listeners are
 * ClickHandler instances created once in the constructor, and executeBindings attaches them only
 * on a full rebind (bit 0x2). They read mViewModel when the click happens, so setViewModel only
 * stores the model and sets bit 0x1. A later view model therefore takes effect without any
 * rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.card.MaterialCardView;
import com.zhpan.indicator.IndicatorView;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class OptionInputPagerBinding extends OptionInputBinding implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The indicator, pager and layer views are looked up by id into slots 3 to 5. Slots 0 to 2
		// hold the root and the two cards, six slots in all.
		sViewsWithIds.put(R.id.indicator_view, 3);
		sViewsWithIds.put(R.id.view_pager, 4);
		sViewsWithIds.put(R.id.view_layer, 5);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final com.google.android.material.card.MaterialCardView firstCard;
	@NonNull
	private final com.google.android.material.card.MaterialCardView secondCard;
	// listeners
	@Nullable
	private final View.OnClickListener firstClickListener;
	@Nullable
	private final View.OnClickListener secondClickListener;
	private long dirtyFlags = -1L;
	public OptionInputPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private OptionInputPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The id-found views are passed in the superclass constructor's parameter order: indicator
		// (3), layer (5), pager (4).
		super(bindingComponent, root, 0
			, (IndicatorView) bindings[3]
			, (View) bindings[5]
			, (androidx.viewpager2.widget.ViewPager2) bindings[4]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstCard = (com.google.android.material.card.MaterialCardView) bindings[1];
		this.firstCard.setTag(null);
		this.secondCard = (com.google.android.material.card.MaterialCardView) bindings[2];
		this.secondCard.setTag(null);
		setRootTag(root);
		// listeners
		firstClickListener = new ClickHandler(this, 1);
		secondClickListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
		switch(sourceId) {
			case 1: {
				// viewModel
				OptionInputViewModel viewModel = OptionInputPagerBinding.this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				// A click before any view model is set, or after it has been set to null, does
				// nothing.
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModel.skipCurrentOption();
				}
				break;
			}
			case 2: {
				// viewModel
				OptionInputViewModel viewModel = OptionInputPagerBinding.this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// The second card advances the view model instead of skipping, and it uses the
					// same null guard as case 1.
					viewModel.selectNextOption();
				}
				break;
			}
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 154 is accepted. Other ids return false and their value is ignored, and
		// a value of the wrong type throws ClassCastException at the cast.
		if (154 == variableId) {
			setViewModel((OptionInputViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable OptionInputViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Bit 0x1 from setViewModel is never tested, so only invalidateAll causes the card
		// listeners to be attached or reattached.
		if ((dirtyFlags & 0x2L) != 0) {
			this.firstCard.setOnClickListener(firstClickListener);
			this.secondCard.setOnClickListener(secondClickListener);
		}
	}
}

/*
 * Binds a list of option models and a selected input item onto a recycler view inside a linear
 * layout. Each setter sets its own dirty bit, notifies with its variable id and requests a rebind.
 * executeBindings then takes the dirty bits under the lock and passes the list, the row layout and
 * the selected item to the recycler adapter helper. Item spacing is applied only on a full
 * invalidation.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.library.model.AdvancedOptionModel;
import kr.mimevik.heydealer.ui.register.self.view.inputitem.AdvancedOptionInputItem;

public class RegisterOptionListBinding extends AdvancedOptionBinding3 {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		INCLUDES = null ;
		VIEWS_WITH_IDS = null ;
	}

	// views
	private final LinearLayout linearLayout;
	private final RecyclerView optionRecyclerView;

	public RegisterOptionListBinding(DataBindingComponent bindingComponent, View root) {
		// Two is the size of the bindings array: slot 0 is the linear layout and slot 1 the
		// recycler view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
	}
	private RegisterOptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		this.linearLayout.setTag(null);
		this.optionRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
		this.optionRecyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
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
		// Variable id 151 routes to setSelectedItem and 105 to setOptions; any other id returns
		// false, so the caller can tell that the variable was not handled here.
		if (151 == variableId) {
			setSelectedItem((AdvancedOptionInputItem) variable);
		}
		else if (105 == variableId) {
			setOptions((List<AdvancedOptionModel>) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setSelectedItem(AdvancedOptionInputItem selectedItem) {
		this.selectedItem = selectedItem;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(151);
		super.requestRebind();
	}
	@Override
	public void setOptions(List<AdvancedOptionModel> options) {
		this.options = options;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(105);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing the flags under the lock means a setter that runs during this pass
		// sets fresh bits and requests another pass, so its change is not lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// selectedItem
		AdvancedOptionInputItem selectedItem = this.selectedItem;
		// options
		List<AdvancedOptionModel> options = this.options;

		// Mask 0x7 covers selectedItem (0x1), options (0x2) and invalidate-all (0x4). For example,
		// after setOptions alone dirtyFlags is 0x2, so the items are pushed again but the spacing
		// block below is skipped.
		if ((dirtyFlags & 0x7L) != 0) {
					RecyclerBindingAdapter.setItems(this.optionRecyclerView, options, R.layout.item_register_option, null, selectedItem, null, null, null, null, null, null);
			}
		if ((dirtyFlags & 0x4L) != 0) {
					// Spacing depends only on the invalidate-all bit, which the constructor's
					// invalidateAll sets, so a change to either variable does not reapply it.
					RecyclerBindingAdapter.setItemSpacing(this.optionRecyclerView, "4dp", false);
			}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): selectedItem
		flag 1 (0x2L): options
		flag 2 (0x4L): invalidate all
	flag mapping end*/
}

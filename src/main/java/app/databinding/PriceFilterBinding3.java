/*
 * Shows one filter choice as a selectable text chip and toggles that filter when it is tapped.
 * executeBindings copies the item's display text into the view and marks the view selected when
 * the item is filtered. On the first pass it also attaches a click listener that leads to
 * _internalCallbackOnClick, which reads the view model and item at tap time and asks the view
 * model to toggle that item. The bits are 1 for the view model, 2 for the item and 4 for a full
 * rebind.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.FilterItem;
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceFilterBinding3 extends PriceFilterBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final HeyDealerTextView priceText;
    @Nullable
    private final View.OnClickListener clickListener;

    // runtime flags: 1 = viewModel, 2 = filterItem, 4 = initial binding
    private long dirtyFlags = -1;

    public PriceFilterBinding3(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Maps one view: the text view at index 0 is the root itself.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
    }

    private PriceFilterBinding3(@Nullable DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0);
        // region views
        this.priceText = (HeyDealerTextView) bindingComponents[0];
        this.priceText.setTag(null);
        // The click listener built after this is created once and attached only on the first pass.
        setRootTag(root);
        // region listener
        clickListener = new ClickHandler(this, 1);
        // region binding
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
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterItem item = this.filterItem;
        String appliedModel4 = null;
        boolean appliedBoolean = false;

        // Mask 6 means the item changed (2) or a full rebind is due (4). For example, setItem sets
        // 2, and 2 & 6 = 2. A null item gives null text and false, so the chip shows unselected.
        if ((dirtyFlags & 6) != 0) {
            // region getters
            appliedModel4 = item != null ? item.getDisplayText() : null;
            appliedBoolean = item != null ? item.isFiltered() : false;
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached once.
        if ((dirtyFlags & 4) != 0) {
            // region listeners
            this.priceText.setOnClickListener(clickListener);
        }

        // The text and the selected state are set together, so the label and the highlight always
        // come from the same item.
        if ((dirtyFlags & 6) != 0) {
            // region settings
            // adapters
            TextViewBindingAdapter.setText(this.priceText, appliedModel4);
            // runtime
            ViewExtensionKt.setSelectedState(this.priceText, appliedBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int view, android.view.View callbackArg_0) {
        PriceFilterViewModel viewModel = this.viewModel;
        FilterItem item = this.filterItem;
        // Without a view model the tap is ignored. The item is passed even when it is null.
        boolean javaNotNull = viewModel != null;
        if (javaNotNull) {
            viewModel.toggleFilter(item);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((PriceFilterViewModel) variable);
        }
        else if (74 == variableId) {
            // 74 routes to setItem, which stores into the filterItem field and reports the same
            // id.
            setItem((FilterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FilterItem item) {
        this.filterItem = item;
        synchronized (this) {
            // Marks bit 2 under the lock that executeBindings uses to take and clear the flags.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PriceFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No branch of executeBindings checks bit 1. The view model is only read when a tap
            // arrives, so this pass changes no view.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}

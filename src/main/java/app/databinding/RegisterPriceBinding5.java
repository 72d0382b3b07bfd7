/*
 * Wraps a container that includes one guide layout and hands this binding's RegisterPriceViewModel
 * down to that included binding, which the superclass holds as priceInfo. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits,
 * forwards the view model when bit 2 or 4 is set, and then flushes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;

public class RegisterPriceBinding5 extends RegisterPriceBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root container at 0, whose include fills slot 1 with the binding that is
        // passed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_register_price_register_method_guide"},
                new int[]{1},
                new int[]{R.layout.layout_register_price_register_method_guide}
        );
        sViewsWithIds = null;
    }

    // 1: guide binding, 2: view model, 4: static bindings
    private long mDirtyFlags = -1L;

    private final LinearLayout mContainer;

    public RegisterPriceBinding5(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private RegisterPriceBinding5(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the number of observable local fields. Slot 1 is the included binding; the
        // superclass keeps it as priceInfo, and it is registered as contained just below.
        super(
                bindingComponent,
                root,
                1,
                (RegisterPriceBinding6) bindings[1]
        );
        setContainedBinding(priceInfo);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 0. fieldId 0 sets bit 1; any other field id is
     * ignored and reported as unchanged.
     */
    private boolean onChangeGuide(RegisterPriceBinding6 guide, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in mask 6, so the next pass forwards the view model even if setViewModel
            // was never called, passing null in that case.
            mDirtyFlags = 4L;
        }
        priceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuide((RegisterPriceBinding6) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((RegisterPriceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 makes the next executeBindings forward the new view model. The id 154 is also the one
     * setVariable accepts.
     */
    @Override
    public void setViewModel(RegisterPriceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPriceViewModel viewModel = this.viewModel;
        // Mask 6 covers the view model and static bits. Bit 1 alone skips the forwarding and only
        // reaches the flush of the included binding below.
        if ((6L & dirtyFlags) != 0) {
            this.priceInfo.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.priceInfo);
    }

}

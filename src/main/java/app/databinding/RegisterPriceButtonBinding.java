/*
 * Binds a button layout to a RegisterPriceViewModel and connects the button's click to it.
 * setViewModel only stores the value and sets bit 0x1. executeBindings attaches the single
 * ClickHandler listener when the full-refresh bit 0x2 is set. Each click reads the current view
 * model and calls onButtonClick when it is not null.
 */
package app.databinding;

import android.view.View;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterPriceButtonBinding extends RegisterPriceBinding10 implements ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.shadow, 2);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.view_container, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final kr.mimevik.design.component.button.HeyDealerButton button;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public RegisterPriceButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 the root FrameLayout, 1 the button, then the shadow and
        // container views, found by id, at slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegisterPriceButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button = (kr.mimevik.design.component.button.HeyDealerButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The constructor's call turns the all-ones starting
                // value into this, so the first pass attaches the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 154 is accepted. A value that is not a RegisterPriceViewModel throws
        // ClassCastException; null is stored and makes clicks do nothing.
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 flag matters here. The listener reads viewModel when the click happens, so
        // a new view model takes effect without rebinding the button.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read into a local first, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

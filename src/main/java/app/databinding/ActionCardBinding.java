/*
 * Binds a view model to a material card inside a linear layout so that tapping the card calls the
 * model's finish method. The listener is attached on the first full bind and reads the current
 * model only when a click arrives. Setting the model flags bit 0x1 and requests a rebind, but
 * executeBindings only reacts to the full-rebind bit 0x2.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mvvm.DefaultViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ActionCardBinding extends PanelBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ActionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the two tagged views is the root layout and slot 1 is the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x2, the one bit that causes the click listener to
                // be attached.
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 154 is the only variable handled, and setViewModel notifies that same id.
            // Anything else is reported as unset.
            if (154 == variableId) {
                setViewModel((DefaultViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DefaultViewModel ViewModel) {
        // Written to status, which the click callback reads directly, so the card needs no rebind
        // to use a new model.
        this.status = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener attaches only during a full rebind. A model change alone, which sets only
        // 0x1, skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        kr.mimevik.library.mvvm.LibraryViewModel viewModel = this.status;
        boolean viewModelJavaLangObjectNull = false;



        // If no model is set, or the current one is null, the tap is ignored instead of failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

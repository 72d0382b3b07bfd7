/*
 * Wires a dialog's two buttons to its fragment: cancel calls fragment.dismiss() and confirm calls
 * fragment.openPlayStore(). Both clicks go through ClickHandler objects, which report back to
 * _internalCallbackOnClick with a source id: 1 for dismiss and 2 for confirm. The callback reads
 * the fragment field at click time, so setFragment may run after the listeners are attached. The
 * fragment's bit 0x1 never gates a view update; only the full-rebind bit 0x2 attaches the
 * listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.library.ui.dialog.UpdatePlayStoreDialogFragment;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class UpdateDialogBindingImpl extends UpdateDialogBinding implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    // one bit per variable, plus the highest bit for a full rebind
    private long dirtyFlags = -1;
    // listeners
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener dismissListener;

    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the cancel button and 2 the confirm button. The
        // private constructor passes both buttons up to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HeyDealerButton) bindings[1], (HeyDealerButton) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The ids given here must match the cases in _internalCallbackOnClick: 1 dismisses the
        // dialog and 2 calls openPlayStore.
        dismissListener = new ClickHandler(this, 1);
        confirmListener = new ClickHandler(this, 2);
        // Sets the full-rebind bit 0x2, the only bit executeBindings tests, so the listeners are
        // attached on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (app.BR.fragment == variableId) {
            setFragment((UpdatePlayStoreDialogFragment) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(UpdatePlayStoreDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // Only bit 0x1 is set, and executeBindings does not test it. The new fragment still takes
        // effect at the next click, because the callback reads the field directly.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs on each full rebind and re-attaches the same two listener objects, which were
        // created once in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(this.dismissListener);
            this.confirmButton.setOnClickListener(this.confirmListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        switch(sourceId) {
            case 2:
            {
                // fragment.openPlayStore()
                fragmentJavaLangObjectNull = (fragment) != (null);

                // fragmentJavaLangObjectNull is true when fragment is non-null. A click before
                // setFragment, or after it was given null, therefore does nothing.
                if (fragmentJavaLangObjectNull) {

                    fragment.openPlayStore();
                }
                break;
            }
            case 1:
            {
                // fragment.dismiss()
                fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {

                    fragment.dismiss();
                }
                break;
            }
	    }
    }
}

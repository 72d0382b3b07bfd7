/*
 * Binds a URL-editing dialog to its fragment: the edit field shows the fragment's current URL, and
 * the two buttons send clicks back to it. The fragment arrives through setVariable under the
 * presenter id, is stored, marks bit 0x1 and requests a rebind. Clicks go through two ClickHandler
 * listeners, tagged 1 and 2, into _internalCallbackOnClick, which calls the fragment method for
 * that id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import kr.mimevik.library.ui.web.WebUrlChangeDialogFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class WebUrlChangeDialogBinding extends WebUrlChangeDialogBindingBase implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mContainer;
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackTwo;

    public WebUrlChangeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, edit field 1, confirm button 2 and cancel button 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebUrlChangeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.mimevik.design.component.text.HeyDealerEditText) bindings[1]
            , (kr.mimevik.design.component.button.HeyDealerButton) bindings[2]
            , (kr.mimevik.design.component.button.HeyDealerButton) bindings[3]
            );
        this.urlEditText.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Both listeners are created once, before invalidateAll requests the first pass that
        // attaches them.
        mCallbackOne = new ClickHandler(this, 1);
        mCallbackTwo = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Sets 0x2 so the first pass sets the URL text and attaches both listeners.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The fragment is bound under the presenter id, so a value of any other type under that id
        // fails the cast.
        if (BR.presenter == variableId) {
            setFragment((kr.mimevik.library.ui.web.WebUrlChangeDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(WebUrlChangeDialogFragment Fragment) {
        this.dialogFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under presenter, the same id that setVariable accepts.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WebUrl = null;
        kr.mimevik.library.ui.web.WebUrlChangeDialogFragment fragment = dialogFragment;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment leaves WebUrl null, and the edit field is set to that null.
            if (fragment != null) {
                // read fragment.webUrl
                WebUrl = fragment.getWebUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.urlEditText, WebUrl);
        }
        // Only full invalidation attaches the listeners; they read the fragment at click time, so
        // setting a new fragment needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallbackOne);
            this.cancelButton.setOnClickListener(mCallbackTwo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        kr.mimevik.library.ui.web.WebUrlChangeDialogFragment fragment = dialogFragment;
        // Clicks made before a fragment is set do nothing, and an id other than 1 or 2 falls
        // through the switch.
        boolean fragmentNotNull = (fragment) != (null);
        if (fragmentNotNull) {
            switch(sourceId) {
                // Worked: cancelButton (id 2) calls submitCurrentUrl, and confirmButton (id 1) calls
                // submitInputUrl.
                case 2: {
                    fragment.submitCurrentUrl();
                    break;
                }
                case 1: {
                    fragment.submitInputUrl();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

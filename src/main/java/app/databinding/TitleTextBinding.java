/*
 * Displays a single message string in a title text view. setMessage stores the text, sets bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings copies the message into the
 * view when either bit is set, because mask 3 covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends MessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final HeyDealerTextView titleView;

    // runtime flags: 1 = message, 2 = initial binding
    private long dirtyFlags = -1;

    public TitleTextBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Maps two views: the constraint layout root at index 0 and the title text at index 1.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleTextBinding(@Nullable DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed fields: the message is a plain String set only through setMessage.
        super(bindings, root, 0);
        // region views
        this.constraintLayout = (ConstraintLayout) bindingComponents[0];
        this.constraintLayout.setTag(null);
        this.titleView = (HeyDealerTextView) bindingComponents[1];
        this.titleView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 2;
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
        String message = this.message;

        // Mask 3 covers both bits. For example, setMessage sets 1, and 1 & 3 = 1, so the text is
        // rewritten.
        if ((dirtyFlags & 3) != 0) {
            // region settings
            TextViewBindingAdapter.setText(this.titleView, message);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 136 is the id setMessage reports. Any other id returns false.
        if (136 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to take and clear the
            // flags, so a message set during a pass is picked up by the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
}

/*
 * Holds the string in the inherited mText field and applies it on the next bind pass rather than
 * at once. setText records bit 1, notifies observers and requests a rebind; invalidateAll records
 * bit 2. executeBindings copies and clears the flags under the lock, then reads mText and writes
 * it only if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one string variable, id 136, to the root text view through TextViewBindingAdapter.
 */
public class TextViewBinding extends TextBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    private final HeyDealerTextView titleView;
    private long dirtyFlags = -1L;

    public TextViewBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, so the root itself is the text view, and it must be a
        // HeyDealerTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (136 == variableId) {
            this.setText((String)variable);
            handled = true;
        } else {
            // Returning false tells the caller this binding did not take the id.
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setText(String value) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // value.
        this.mText = value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(136);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.mText;
        // Mask 3 is a text change or a full invalidate. After construction the flags are 2, so the
        // first pass writes mText even if it is still null.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }

    }

    private TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (HeyDealerTextView)bindings[0];
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

}

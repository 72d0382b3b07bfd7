/*
 * Shows one string as HTML in a text view inside a linear layout. setValue stores the string and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings clears the flags and, when either bit
 * was set, passes the string to setHtmlText.
 */
package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import kr.mimevik.design.component.text.HeyDealerTextView;

public class TextItemBinding extends TextValueBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final LinearLayout rootLayout;

    /**
     * This is the tagged view at slot 1 of the mapped array; the root is slot 0.
     */
    private final HeyDealerTextView textView;

    private long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // No observable slots are needed, since value is a plain String and changes arrive only
        // through setValue.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.textView = (HeyDealerTextView) objects[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean ret;
        // Only variable id 114 is accepted; the value is cast to String, so any other type throws
        // ClassCastException.
        if (114 == variableId) {
            this.setValue((String) value);
            ret = true;
        } else {
            ret = false;
        }
        return ret;

    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of variable 114, then schedules the rebind.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setValue call during the pass
            // sets bit 1 again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String textItem = this.value;
        // Mask 3 covers bit 1 (new value) and bit 2 (full invalidation); a null value is passed
        // through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewExtensionsKt.setHtmlText(this.textView, textItem, false);
        }
    }
}

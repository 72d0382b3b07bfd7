/*
 * Keeps one string in the inherited text field and shows it as the hint of the root EditText, not
 * as its content. setText, or setVariable with id 50, stores the value, marks bit 1 dirty and asks
 * for a rebind. executeBindings later takes and clears the flags under the lock and pushes the
 * hint. invalidateAll sets bit 2, so the first pass after construction also applies the hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HintEditTextBinding extends EditTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before any
     * bind pass runs.
     */
    private long dirtyFlags = -1L;

    public HintEditTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, so bindings[0] is the root view itself, and it must be an EditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (50 == variableId) {
            this.setText((String)variable);
            handled = true;
        } else {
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
        this.text = value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 3 covers a text change (bit 1) and a full invalidate (bit 2). For example, setText
        // right after construction leaves 2|1 = 3, so one pass sets the hint once.
        if((dirtyFlags & 3L) != 0L) {
            this.editText.setHint(text);
        }

    }

    private HintEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText)bindings[0]);
        this.editText.setTag((Object)null);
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

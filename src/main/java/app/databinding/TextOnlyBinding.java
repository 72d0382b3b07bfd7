/*
 * Binds one string, passed as HTML text, to a layout whose root is a single text view. setText
 * stores the string, sets bit 0x1 and requests a rebind. executeBindings hands the string to
 * setHtmlText when that bit or the full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;

public class TextOnlyBinding extends SingleStringBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = null;
    }
    // views
    private final HeyDealerTextView textView;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; the text view is held only in this class.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, which is the text view itself, since viewIds is null and only one
        // slot is mapped.
        this.textView = (HeyDealerTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the text variable is accepted. Other ids return false.
        if (136 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a concurrent setText from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            // The whole string, null included, goes to the extension on every qualifying pass,
            // with the false argument passed as given.
            TextViewExtensionsKt.setHtmlText(this.textView, text, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

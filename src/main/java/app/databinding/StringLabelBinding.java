/*
 * Shows a single string in a text view inside a container, taking the text from the url variable
 * inherited from WebViewUrlBinding. setUrl sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings writes the text whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StringLabelBinding extends WebViewUrlBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final HeyDealerTextView textView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StringLabelBinding( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private  StringLabelBinding( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // No observed-field slots, since the url is a plain String that reaches the view only
        // through setUrl.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (HeyDealerTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable( int variableId,  Object variable) {
        boolean z;
        // 136 is the variable id this binding accepts as the url; other ids return false.
        if (136 == variableId) {
            setUrl((String)variable);
            z = true;
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public void setUrl( String Url) {
        this.url = Url;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String url;
        synchronized(this) {
            // Read and cleared under the lock, so a setUrl arriving during the pass schedules
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        url = this.url;
        // Mask 3 covers both the url bit and the full-rebind bit. A null url is passed as is to
        // setText.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, url);
        }
    }
}

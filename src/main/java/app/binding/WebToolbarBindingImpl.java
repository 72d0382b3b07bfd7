/*
 * Drives a progress bar from a loading flag. setLoading stores the flag, sets bit 0x1 and requests
 * a rebind. executeBindings copies and clears the flags under the lock; when bit 0x1 or the
 * full-rebind bit 0x2 is set, it passes the flag to ViewExtensionKt.setVisible for the progress
 * bar. The container, toolbar and web view are only looked up and handed to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.ViewIds;
import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public class WebToolbarBindingImpl extends WebToolbarBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id entries fill slots 2 to 4. Slot 1, the progress bar, is not in this id table,
        // and the array has 5 slots in total.
        sViewsWithIds.put(ViewIds.container, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.webView, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final ProgressBar progressBar;

    // one bit per variable, plus the highest bit for a full rebind
    private long dirtyFlags = -1;

    public WebToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (HeyDealerToolbar) bindings[3], (WebView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass applies the default false loading value to the
        // progress bar.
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
        if (app.BR.loading == variableId) {
            // The value is unboxed from Boolean, so passing null for this id throws a
            // NullPointerException.
            setLoading((Boolean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // progress bar gets loading false. After setLoading(true) the flags are 0x1, and the bar
        // gets true.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionKt.setVisible(this.progressBar, loading);
        }
    }
}

/*
 * Binding for a screen with a toolbar, a web view and a progress bar inside a root FrameLayout.
 * The three views are located by id and given to the WebViewBinding base. There are no expressions
 * or observed fields, so a rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import app.ViewIds;

import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public class ToolbarWebBinding extends WebViewBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.webView, 2);
        sViewsWithIds.put(ViewIds.progressBar, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;

    public ToolbarWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes progress bar, toolbar and web view in that order, which is slots 3, 1 and
        // 2.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (HeyDealerToolbar) bindings[1]
            , (WebView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-rebind bit is enough here. It keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

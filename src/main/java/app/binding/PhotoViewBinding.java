/*
 * Binding for a layout with a PhotoView and two icon image views inside a root FrameLayout. The
 * views are located by id through sViewsWithIds, which maps each view id to its slot in the
 * bindings array, and are handed to the base class. Nothing here writes to those views, so
 * executeBindings only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.BR;
import app.ViewIds;

import com.github.chrisbanes.photoview.PhotoView;

import viewmodel.ViewModelHolder;

public class PhotoViewBinding extends PhotoViewBindingBase {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.photoView, 1);
        sViewsWithIds.put(ViewIds.startIcon, 2);
        sViewsWithIds.put(ViewIds.endIcon, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;

    public PhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (PhotoView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((ViewModelHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ViewModelHolder ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With nothing to write, a rebind only resets the flags so that hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

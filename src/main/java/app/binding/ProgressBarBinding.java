/*
 * Binds a layout made of a FrameLayout holding a progress bar found by id, with no variables and
 * no observed fields. Construction and invalidateAll set the single dirty bit, 0x1, and
 * executeBindings only clears it. The binding therefore reports pending work until the first pass
 * runs, and that pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class ProgressBarBinding extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout progressContainer;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1. Either way
     * hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ProgressBarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // Slot 0 is the root FrameLayout, and slot 1 is the progress bar that sViewsWithIds maps
        // by id.
        super(bindingComponent, root, 0, (ProgressBar) array[1]);
        this.progressContainer = (FrameLayout) array[0];
        (this.progressContainer).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProgressBarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings needs two slots, one for the root and one for the progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(ViewIds.progressBar, 1);
    }
}

/*
 * Binds a layout whose root view is itself a FragmentContainerView, passing it to
 * FragmentContainerBinding as containerView. No variables or observables are bound, so the dirty
 * flags only record whether the pending rebind requested by invalidateAll has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding2 extends FragmentContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public FragmentContainerBinding2(DataBindingComponent component, View view) {
        // One slot is enough: with no id-only views and no includes, the root is the only mapped
        // view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (FragmentContainerView) objects[0]);
        mDirtyFlags = -1L;
        // Clears the tag the layout used so mapBindings could find this view.
        this.containerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id but keeps nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}

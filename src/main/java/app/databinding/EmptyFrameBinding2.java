package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyFrameBinding2 extends FrameBaseBinding  {

    /**
     * No included layouts and no views looked up by id; the only view is the root frame at index
     * 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set, so K reports pending work before the first y pass.
     */
    private long mDirtyFlags = -1L;

    public EmptyFrameBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.P(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean K() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void M() {
        synchronized (this) {
            // Bit 1 is the only flag. y clears it without binding any value.
            mDirtyFlags = 1L;
        }
        V();
    }

    @Override
    protected void y() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private EmptyFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                );
        mRootFrame.setTag(null);
        c0(root);
        M();
    }

    @Override
    protected boolean R(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean e0(int variableId, Object variable) {
        // Returns true for any id, but no variable is stored.
        return true;
    }
}

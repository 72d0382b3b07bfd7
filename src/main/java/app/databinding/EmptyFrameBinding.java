/*
 * Wraps a layout made of a single frame with no bound data. The constructor maps the frame, passes
 * it to the superclass and schedules one pass that only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyFrameBinding extends FrameBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // runtime flags: 1 = initial binding
    private long dirtyFlags = -1;

    public EmptyFrameBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Maps one view, the frame at index 0, which is also the root.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyFrameBinding(@Nullable DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero observed fields, because nothing here is watched.
        super(bindings, root, 0
            , (FrameLayout) bindingComponents[0]
        );
        // region views
        this.frame.setTag(null);
        setRootTag(root);
        // region binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists. invalidateAll sets bit 1, and hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            // With no views to update, clearing the flag is the whole pass. This is what lets
            // hasPendingBindings return false afterward.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}

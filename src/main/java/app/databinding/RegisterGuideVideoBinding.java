/*
 * Binds a layout that has no variables or observed data. The constructor maps one view, clears the
 * root LinearLayout's tag and marks the binding dirty, and executeBindings only resets that dirty
 * state because nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RegisterGuideVideoBinding extends BlankBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLinearLayout;
    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long dirtyFlags = -1;

    public RegisterGuideVideoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Reserves one binding slot, which the private constructor reads at index 0 as the root
        // LinearLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, RegisterGuideVideoBinding.includes, RegisterGuideVideoBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    private RegisterGuideVideoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        LinearLayout linearLayout = (LinearLayout)bindings[0];
        this.rootLinearLayout = linearLayout;
        linearLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}

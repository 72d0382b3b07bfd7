/*
 * Wraps an inflated frame root and one container layout for a layout that binds no variables.
 * Binding therefore does nothing beyond locating the views and tracking a dirty flag. The public
 * constructor locates the views and hands the array to the private one, which passes the container
 * to the base class and schedules a first pass that does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public class ContainerFrameBinding extends LinearBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the container's id to slot 1 of the array mapBindings returns; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.ll_container, 1);
    }

    private final FrameLayout root;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass runs.
     */
    private long dirtyFlags = -1L;

    public ContainerFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalId, Object locals, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    private ContainerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
}

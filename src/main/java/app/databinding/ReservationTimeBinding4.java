/*
 * Wraps a reservation time view in a frame layout and exposes no bindable variables. The
 * reservation view is found by its id and passed to the superclass, and the root is captured from
 * its tag. executeBindings has nothing to push into the views, so each pass only clears the dirty
 * flags. The bind exists so that the usual pending-bind checks still work for this layout.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public class ReservationTimeBinding4 extends ReservationTimeBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The reservation view has no binding tag, so it is located by id and fills slot 1. Slot 0
        // is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_time_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ReservationTimeBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReservationTimeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes ownership of the reservation view. This class keeps only the root
        // layout.
        super(bindingComponent, root, 0
            , (kr.mimevik.library.ui.widget.reservation.ReservationTimeView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this binding has, and it stands for a full rebind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        // No view depends on any flag, so clearing the flags is all a bind does. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

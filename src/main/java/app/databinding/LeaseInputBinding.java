/*
 * Binding for a layout with a FrameLayout root, an EditText and a HeyDealerTextView. It declares
 * no variables and no observed fields, so its only state is the dirty-flag word. mapBindings finds
 * the views and hands them to the TextInputBinding constructor. invalidateAll then schedules a
 * rebind, and executeBindings in that rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LeaseInputBinding extends TextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills array slots 1 and 2 from mapBindings. Slot 0 is the root FrameLayout, as the cast
        // below shows, which is why three views are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.et_lease, 1);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_done, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // Number of Pending Bindings
    private long dirtyFlags = -1L;

    public LeaseInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeaseInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties root to this binding, so the view can be mapped back to it later.
        setRootTag(root);
        // Invalidate all to get initial UI right
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used here. Assigning instead of OR-ing replaces the initial
            // -1 value that has every bit set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all this pass does, so hasPendingBindings
        // reports false once it has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

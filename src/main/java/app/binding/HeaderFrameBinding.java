/*
 * Binds a layout whose root is a frame holding one header text view, which is exposed through the
 * parent class field. The static id table puts the header text id in slot 1 of the two-slot array
 * that mapBindings fills, and the constructor takes the root frame from slot 0. No variables or
 * observables are bound, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;
import kr.mimevik.design.component.text.HeyDealerTextView;

public class HeaderFrameBinding extends HeaderTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout headerFrameBinding;
    private long mDirtyFlags;

    static {
        // Only the header text is looked up by id, so two slots cover it and the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerText, 1);
    }

    public HeaderFrameBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only until executeBindings resets the flag to 0.
            if (this.mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private HeaderFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (HeyDealerTextView) bindings[1]);
        // invalidateAll below replaces this right away with 1 and schedules the first rebind.
        this.mDirtyFlags = -1;
        this.headerFrameBinding = (FrameLayout) bindings[0];
        this.headerFrameBinding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

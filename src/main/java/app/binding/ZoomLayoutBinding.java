/*
 * Binds a layout made of a LinearLayout that holds a ZoomLayout and two text views, all three
 * found by id, with no variables and no observed fields. Construction and invalidateAll set the
 * single dirty bit, 0x1, and executeBindings only clears it. As a result, binding changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;

import app.ViewIds;
import kr.mimevik.design.component.text.HeyDealerTextView;

public class ZoomLayoutBinding extends ZoomViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout zoomContainer;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1. Either way
     * hasPendingBindings stays true until the first pass runs.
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
            mDirtyFlags = 0;
        }
    }

    private ZoomLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // sViewsWithIds fixes the slots: 1 is the zoom layout, 2 the second text and 3 the first
        // text. The super call therefore passes slot 3 before slot 2, matching its firstText and
        // secondText parameters.
        super(bindingComponent, root, 0, (HeyDealerTextView) array[3], (HeyDealerTextView) array[2], (ZoomLayout) array[1]);
        this.zoomContainer = (LinearLayout) array[0];
        (this.zoomContainer).setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    public ZoomLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Four slots are needed, the root in slot 0 plus the three views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(ViewIds.zoomLayout, 1);
        sViewsWithIds.put(ViewIds.secondText, 2);
        sViewsWithIds.put(ViewIds.firstText, 3);
    }
}

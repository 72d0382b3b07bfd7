/*
 * Holds typed references to the views of a car-number plate layout and binds no data. The static
 * sViewsWithIds table places eight views, by resource id, in slots 1 to 8. mapBindings fills a
 * nine-slot array with them and the root, and the constructor hands them to the superclass.
 * executeBindings only clears the dirty flags, so a rebind changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class CarNumberBinding2 extends TradeSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_car_number_general, 1);
        sViewsWithIds.put(R.id.view_container, 2);
        sViewsWithIds.put(R.id.view_region_head, 3);
        sViewsWithIds.put(R.id.tv_region1, 4);
        sViewsWithIds.put(R.id.tv_region2, 5);
        sViewsWithIds.put(R.id.tv_head, 6);
        sViewsWithIds.put(R.id.tv_middle, 7);
        // These slot numbers fix the array indexes the constructor reads; the superclass receives
        // the views in its own parameter order, not in slot order.
        sViewsWithIds.put(R.id.tv_tail, 8);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CarNumberBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private CarNumberBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (HeyDealerTextView) bindings[6]
                , (HeyDealerTextView) bindings[7]
                , (HeyDealerTextView) bindings[4]
                , (HeyDealerTextView) bindings[5]
                , (HeyDealerTextView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a pass, which only clears that flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag set by invalidateAll; this layout has no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

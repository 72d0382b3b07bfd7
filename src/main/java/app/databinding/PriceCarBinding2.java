/*
 * Binds a price-car model into a frame layout that includes two child layouts, a car header and an
 * auction section, each with its own binding. setPriceCar stores the model and sets bit 0x2.
 * executeBindings forwards the model to both children when 0x2 or the full-refresh bit 0x4 is set,
 * then runs each child's pending bindings at once, so parent and children update in one pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each passed down to both children as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PriceCarModel;

public class PriceCarBinding2 extends PriceCarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 1 and 2 are the parent views of the includes, and 3 and 4 hold the child
        // bindings for layout_price_car_car and layout_price_car_auction.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_price_car_car"},
                new int[]{3},
                new int[]{R.layout.layout_price_car_car});
        sIncludes.setIncludes(
                2,
                new String[]{"layout_price_car_auction"},
                new int[]{4},
                new int[]{R.layout.layout_price_car_auction});
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final ReviewGraphBinding mboundView4;
    private long mDirtyFlags = -1L;

    public PriceCarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private PriceCarBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 1
                , (PriceCarDetailBinding) bindings[3]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );
        // Marking each child as contained routes a rebind the child requests through this binding.
        setContainedBinding(this.priceHeader);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ReviewGraphBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.priceRow.setTag(null);
        this.priceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated first, so the pass that requestRebind schedules also
        // redraws them through executeBindingsOn.
        priceHeader.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either child is, even when its own flags are clear.
        if (priceHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 115 is recognized, the same id setPriceCar reports through
        // notifyPropertyChanged.
        if (115 == variableId) {
            setPriceCar((PriceCarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceCar(PriceCarModel priceCar) {
        this.mPriceCar = priceCar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both children use the same owner given to this binding.
        priceHeader.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCarBinding((PriceCarDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which lies outside the 0x6 mask, so such a change only re-runs the children
     * through executeBindingsOn.
     */
    private boolean onChangeCarBinding(PriceCarDetailBinding carBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceCarModel priceCar = mPriceCar;

        // Example: after setPriceCar on a fresh binding the flags are 0x6, and both children get
        // the model once; a null model is forwarded as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.priceHeader.setPriceCar(priceCar);
            this.mboundView4.setCar(priceCar);
        }
        // Runs after the setters above, so the children bind the model they were just given in
        // this same pass.
        executeBindingsOn(priceHeader);
        executeBindingsOn(mboundView4);
    }
}

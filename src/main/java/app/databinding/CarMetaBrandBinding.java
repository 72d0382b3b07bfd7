/*
 * Binds one brand row of a car-brand list: the logo, name and count come from CarMetaModel.Brand,
 * and a section header above the row takes its text and visibility from the count and the view
 * model's brand index. Three setters and one LiveData observer set bits in mDirtyFlags (0x1
 * brand-index LiveData, 0x2 brand, 0x4 view model, 0x8 count, 0x10 full invalidation).
 * executeBindings recomputes only the views those bits reach. Tapping the row container asks the
 * view model to load the model-group step for the current brand.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceCarMetaCategoryModel;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarMetaBrandBinding extends CarMetaBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final ConstraintLayout mboundView2;
    private final HeyDealerTextView nameText;
    private final HeyDealerTextView textViewCount;
    /**
     * Row click listener with callback id 1, routed back to _internalCallbackOnClick; it reads
     * mViewModel and mBrand when clicked, not when bound.
     */
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public CarMetaBrandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CarMetaBrandBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observable local field, slot 0, holds the view model's brand-index LiveData;
        // bindings[3] is the logo ImageView that the superclass keeps.
        super(bindingComponent, root, 1, (ImageView) bindings[3]);
        this.logo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText = (HeyDealerTextView) bindings[4];
        this.nameText.setTag(null);
        this.textViewCount = (HeyDealerTextView) bindings[5];
        this.textViewCount.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the LiveData value itself, sets bit 0x1; returning true tells
     * the base class that a rebind is needed.
     */
    private boolean onViewModelBrandIndexChanged(LiveData<Integer> ViewModelBrandIndex, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone marks full invalidation; every mask that guards a view write in
            // executeBindings includes it, so all views are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelBrandIndexChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 74 is the brand, 154 the view model and 5 the count; any other id returns
        // false and stores nothing.
        if (74 == variableId) {
            setBrand((CarMetaModel.Brand) variable);
        } else if (154 == variableId) {
            setViewModel((PriceCarMetaViewModel) variable);
        } else if (5 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrand(CarMetaModel.Brand Brand) {
        this.mBrand = Brand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(PriceCarMetaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * The count is compared with the view model's brand index, and a count of 0 is treated as the
     * first row.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        CarMetaModel.Brand brand = mBrand;
        PriceCarMetaViewModel viewModel = mViewModel;
        int count = mCount;
        // Brand-derived views depend only on bit 0x2 and the full-invalidation bit 0x10.
        long brandFlags = dirtyFlags & 0x12L;
        boolean headerVisible = false;
        String brandGetNameBrandNullName;
        int countTextColor;
        String brandGetImageUrl;
        String brandCountToString;

        if (brandFlags != 0L) {
            int countValueInt0;
            if (brand != null) {
                brandGetImageUrl = brand.getImageUrl();
                countValueInt0 = brand.getCount();
                brandGetNameBrandNullName = brand.getName();
            } else {
                // A null brand still binds: the count becomes 0 and shows "0" in silver, while the
                // name and image URL stay null.
                countValueInt0 = 0;
                brandGetNameBrandNullName = null;
                brandGetImageUrl = null;
            }
            brandCountToString = String.valueOf(countValueInt0);
            boolean hasCount = countValueInt0 != 0;
            if (brandFlags != 0L) {
                dirtyFlags |= hasCount ? 0x400L : 0x200L;
            }
            // Example: a brand count of 12 gives the text "12" in sky_blue, and a count of 0 gives
            // "0" in silver.
            countTextColor = getColorFromResource(this.textViewCount, hasCount ? R.color.sky_blue : R.color.silver);
        } else {
            countTextColor = 0;
            brandGetNameBrandNullName = null;
            brandCountToString = null;
            brandGetImageUrl = null;
        }

        // 0x1d joins the brand-index LiveData, view model, count and full-invalidation bits, which
        // are all the header reads; the brand bit 0x2 is left out.
        long headerFlags = dirtyFlags & 0x1dL;
        boolean isFirst;
        String headerText;
        if (headerFlags != 0L) {
            isFirst = count == 0;
            if (headerFlags != 0L) {
                if (isFirst) {
                    // 0x40 marks the first-row case, while 0x20 marks that the brand-index
                    // comparison is needed further down.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isFirst ? 0x100L : 0x80L;
            }
            // The header text depends only on the count, so it is rebuilt only for bits 0x8 or
            // 0x10: count 0 gives domestic_car and any other count gives international_car.
            if ((dirtyFlags & 0x18L) != 0L) {
                headerText = mboundView1.getResources().getString(isFirst ? R.string.domestic_car : R.string.international_car);
            } else {
                headerText = null;
            }
        } else {
            isFirst = false;
            headerText = null;
        }

        boolean countNullCount;
        // Reached only for rows that are not first, so only those rows register the brand-index
        // LiveData and react to its changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            LiveData<Integer> viewModelNullGetBrandIndex;
            if (viewModel != null) {
                viewModelNullGetBrandIndex = viewModel.getBrandIndex();
            } else {
                viewModelNullGetBrandIndex = null;
            }
            // Registration in slot 0 moves the observer to the current view model's LiveData, or
            // drops it when the view model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelNullGetBrandIndex);
            // safeUnbox turns a missing or null value into 0. Example: count 3 with brand index 3
            // shows the header, while a null brand index compares 3 with 0 and hides it.
            countNullCount = count == safeUnbox(viewModelNullGetBrandIndex != null ? viewModelNullGetBrandIndex.getValue() : null);
        } else {
            countNullCount = false;
        }

        long visibilityFlags = dirtyFlags & 0x1dL;
        if (visibilityFlags != 0L) {
            // the header shows on the first position or on the position selected in the view model
            headerVisible = isFirst ? true : countNullCount;
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            // Only the URL is passed; the other loader options stay null and the final flag is
            // false.
            ImageLoaderKt.loadImage(this.logo, brandGetImageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.nameText, brandGetNameBrandNullName);
            TextViewBindingAdapter.setText(this.textViewCount, brandCountToString);
            this.textViewCount.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, headerText);
        }
        if (visibilityFlags != 0L) {
            ViewExtensionKt.setVisible(this.mboundView1, headerVisible);
        }
        // The click listener is attached only on full invalidation, because the callback reads the
        // current fields when it fires.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        PriceCarMetaViewModel viewModel = mViewModel;
        CarMetaModel.Brand brand = mBrand;
        boolean viewModelNullNullOrFalse = (viewModel) != (null);

        // Without a view model the tap does nothing; the brand is passed as it is and may be null.
        if (viewModelNullNullOrFalse) {
            viewModel.loadStep(PriceCarMetaCategoryModel.MODEL_GROUP, brand);
        }
    }
}

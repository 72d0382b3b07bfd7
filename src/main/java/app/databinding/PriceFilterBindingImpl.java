/*
 * Binds a price filter screen to a view model whose four LiveData values feed two recycler views
 * and the selected state of two filter labels. The values are two item lists and two all-selected
 * flags. Four click listeners drive the view model's actions. Each LiveData has a local field slot
 * 0–3 and a matching dirty bit 0x1–0x8; the view model is bit 0x10 and full invalidation is bit
 * 0x20. onFieldChange turns a LiveData change into its bit, and requestRebind schedules
 * executeBindings. executeBindings re-reads and re-registers only the sources whose bits are set.
 * Clicks go through ClickHandler source ids 1–4 into one switch that reads the view model at tap
 * time.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PriceFilterMileageModel;
import kr.mimevik.heydealer.model.PriceFilterYearModel;
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceFilterBindingImpl extends PriceFilterBinding4 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_filter and tv_car_count have no expressions and take slots 7 and 8 after the tagged
        // views 0–6.
        sViewsWithIds.put(R.id.view_filter, 7);
        sViewsWithIds.put(R.id.tv_car_count, 8);
    }

    private final ConstraintLayout rootLayout;
    private final kr.mimevik.design.component.text.HeyDealerTextView mileageFilterView;
    private final RecyclerView mileageRecycler;
    private final kr.mimevik.design.component.text.HeyDealerTextView yearFilterView;
    private final RecyclerView yearRecycler;
    private final android.widget.ImageView closeIcon;
    private final android.view.View.OnClickListener filterClickListener; // callback
    private final android.view.View.OnClickListener mileageClickListener; // callback
    private final android.view.View.OnClickListener yearClickListener; // callback
    private final android.view.View.OnClickListener closeClickListener; // callback
    /**
     * -1 marks every bit as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PriceFilterBindingImpl(androidx.databinding.DataBindingComponent c, View root) {
        // 9 slots: the seven tagged views (0–6) plus the two id-only views.
        this(c, root, ViewDataBinding.mapBindings(c, root, 9, sIncludes, sViewsWithIds));
    }

    private PriceFilterBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the four updateLiveDataRegistration
        // slots used in executeBindings.
        super(c, root, 4, (HeyDealerTextView) bindings[8], (HeyDealerTextView) bindings[5], (LinearLayout) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        mileageFilterView = (HeyDealerTextView) bindings[1];
        mileageFilterView.setTag(null);
        mileageRecycler = (RecyclerView) bindings[2];
        mileageRecycler.setTag(null);
        yearFilterView = (HeyDealerTextView) bindings[3];
        yearFilterView.setTag(null);
        yearRecycler = (RecyclerView) bindings[4];
        yearRecycler.setTag(null);
        closeIcon = (ImageView) bindings[6];
        closeIcon.setTag(null);
        maxPriceText.setTag(null);
        setRootTag(root);
        // Source ids select switch cases: 3 for the max price text, 1 for the mileage label, 2 for
        // the year label and 4 for the close icon.
        filterClickListener = new ClickHandler(this, 3);
        mileageClickListener = new ClickHandler(this, 1);
        yearClickListener = new ClickHandler(this, 2);
        closeClickListener = new ClickHandler(this, 4);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask tested in executeBindings includes 0x20, so a full
            // invalidation re-reads every source and re-applies all setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onMileageListChanged(LiveData<List<PriceFilterMileageModel>> mileageList, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id returns false, and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the LiveData from getMileageAllSelected. Its change sets bit 0x2.
     */
    private boolean onLoadingChanged(LiveData<Boolean> mileageAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the LiveData from getYearsAllSelected. Its change sets bit 0x4.
     */
    private boolean onEmptyChanged(LiveData<Boolean> yearsAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is the LiveData from getYearItemsLive. Its change sets bit 0x8.
     */
    private boolean onYearListChanged(LiveData<List<PriceFilterYearModel>> yearList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration. An unknown index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onMileageListChanged((LiveData<List<PriceFilterMileageModel>>) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onEmptyChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onYearListChanged((LiveData<List<PriceFilterYearModel>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // 154 is the view model variable id. Other ids return false.
        if (154 == variableId) {
            setViewModel((PriceFilterViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PriceFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of each per-source mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // refreshes every LiveData registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel viewModel = this.viewModel;
        // viewModel.yearsAllSelected.getValue(), unboxed
        boolean viewModelYearsAllSelectedGetValue;
        // viewModel.mileageItems.getValue()
        List<PriceFilterMileageModel> viewModelMileageItemsGetValue;
        // viewModel.yearItems.getValue()
        List<PriceFilterYearModel> viewModelYearItemsGetValue;
        // viewModel.mileageAllSelected.getValue(), unboxed
        boolean viewModelMileageAllSelectedGetValue;

        // 0x3f is the union of all six bits. If none is set, the else branch gives every local its
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is view model 0x10, invalidate 0x20 and mileage list 0x01. For example, when
            // only the mileage LiveData emits, dirty is 0x01: this block and its matching setItems
            // run, and the other three skip.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<PriceFilterMileageModel>> viewModelMileageItems = null;
                if (viewModel != null) {
                    // read viewModel.mileageItems
                    viewModelMileageItems = viewModel.getMileageItemsLive();
                }
                // Registering slot 0 with the current LiveData moves observation to it and drops
                // any earlier one. A null LiveData just stops observation, for example when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelMileageItems);
                if (viewModelMileageItems != null) {
                    viewModelMileageItemsGetValue = viewModelMileageItems.getValue();
                } else {
                    viewModelMileageItemsGetValue = null;
                }
            } else {
                viewModelMileageItemsGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelMileageAllSelected = null;
                if (viewModel != null) {
                    // read viewModel.mileageAllSelected
                    viewModelMileageAllSelected = viewModel.getMileageAllSelected();
                }
                updateLiveDataRegistration(1, viewModelMileageAllSelected);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelMileageAllSelectedGetValue = ViewDataBinding.safeUnbox(
                        viewModelMileageAllSelected != null ? viewModelMileageAllSelected.getValue() : null);
            } else {
                viewModelMileageAllSelectedGetValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelYearsAllSelected = null;
                if (viewModel != null) {
                    // read viewModel.yearsAllSelected
                    viewModelYearsAllSelected = viewModel.getYearsAllSelected();
                }
                updateLiveDataRegistration(2, viewModelYearsAllSelected);
                // Same as the mileage flag: a null view model, LiveData or value ends up as false.
                viewModelYearsAllSelectedGetValue = ViewDataBinding.safeUnbox(
                        viewModelYearsAllSelected != null ? viewModelYearsAllSelected.getValue() : null);
            } else {
                viewModelYearsAllSelectedGetValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<List<PriceFilterYearModel>> viewModelYearItems = null;
                if (viewModel != null) {
                    // read viewModel.yearItems
                    viewModelYearItems = viewModel.getYearItemsLive();
                }
                // Slot 3 follows the year list LiveData, so its emissions route to
                // onYearListChanged.
                updateLiveDataRegistration(3, viewModelYearItems);
                if (viewModelYearItems != null) {
                    viewModelYearItemsGetValue = viewModelYearItems.getValue();
                } else {
                    viewModelYearItemsGetValue = null;
                }
            } else {
                viewModelYearItemsGetValue = null;
            }
        } else {
            viewModelYearsAllSelectedGetValue = false;
            viewModelMileageAllSelectedGetValue = false;
            viewModelYearItemsGetValue = null;
            viewModelMileageItemsGetValue = null;
        }
        // One-time setup on invalidation: click listeners and item spacing do not depend on any
        // observed value.
        if ((dirtyFlags & 0x20L) != 0) {
            // interface binding methods
            this.mileageFilterView.setOnClickListener(this.mileageClickListener);
            RecyclerBindingAdapter.setItemSpacing(this.mileageRecycler, "8dp", false);
            this.yearFilterView.setOnClickListener(this.yearClickListener);
            RecyclerBindingAdapter.setItemSpacing(this.yearRecycler, "8dp", false);
            this.closeIcon.setOnClickListener(this.closeClickListener);
            this.maxPriceText.setOnClickListener(this.filterClickListener);
        }
        // Each view update below uses the same mask that computed its value, so a local left at
        // its default never reaches a view.
        if ((dirtyFlags & 0x34L) != 0) {
            // interface binding methods
            ViewExtensionKt.setSelectedState(this.mileageFilterView, viewModelYearsAllSelectedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // interface binding methods
            RecyclerBindingAdapter.setItems(this.mileageRecycler, viewModelYearItemsGetValue, R.layout.item_price_filter, null, null, viewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // interface binding methods
            ViewExtensionKt.setSelectedState(this.yearFilterView, viewModelMileageAllSelectedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // interface binding methods
            RecyclerBindingAdapter.setItems(this.yearRecycler, viewModelMileageItemsGetValue, R.layout.item_price_filter, null, null, viewModel, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel viewModel = this.viewModel;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel viewModel1 = this.viewModel;
        // viewModel
        kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel viewModel2 = this.viewModel;
        // viewModel
        kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel viewModel3 = this.viewModel;
        // viewModel
        LibraryViewModel viewModel4 = this.viewModel;

        // Each case null-checks the view model copy it uses before calling, so taps before
        // setViewModel are ignored. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel2.clearYearFilters();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.clearMileageFilters();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel3.publishFilterInfo();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {



                    // finish is called through the LibraryViewModel type, which the view model is
                    // assignable to.
                    viewModel4.finish();
                }
                break;
            }
        }
    }
}

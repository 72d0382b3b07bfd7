/*
 * Binds a PriceCarSelectedViewModel to a collapsible toolbar holding model, grade, year and
 * mileage filters and a back button. When the view model is set or the observed LiveData changes,
 * executeBindings() reads the view model's price-filter LiveData, writes the model name, grade
 * label and year and mileage texts, and colours the year and mileage texts by whether anything is
 * selected. The LiveData is registered as observed field 0, and its changes return through
 * onFieldChange() to onPriceInfoChanged(). Seven ClickHandler listeners, each with a source id
 * from 1 to 7, are attached on a full rebind. Each routes a click back to
 * _internalCallbackOnClick(), which dispatches to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;


import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceFilterMileageTypeModel;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.model.PriceFilterInfoModel;
import kr.mimevik.heydealer.model.PriceFilterYearModel;
import kr.mimevik.heydealer.ui.base.view.CollapsibleToolbar;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;


/**
 * Toolbar of the price filter screen with model, grade, year and mileage filters and a back
 * button. Dirty bits: 0x1 price-info LiveData reported a change, 0x2 view model replaced, 0x4 full
 * rebind. 0x8 to 0x100 mark only the local copy in executeBindings().
 */
public class PriceFilterBinding extends PriceCarSelectedBinding2 implements
        ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 10 to 15 with the divider and spacer views, which are passed to the
        // superclass but never written here.
        sViewsWithIds.put(R.id.view_model_divider, 10);
        sViewsWithIds.put(R.id.space_year_start, 11);
        sViewsWithIds.put(R.id.space_year_end, 12);
        sViewsWithIds.put(R.id.tv_filter_divider, 13);
        sViewsWithIds.put(R.id.space_mileage_start, 14);
        sViewsWithIds.put(R.id.space_mileage_end, 15);
    }

    // listeners
    private final View.OnClickListener mileageClearListener;
    private final View.OnClickListener yearClearListener;
    private final View.OnClickListener finishListener;
    private final View.OnClickListener mileageSelectListener;
    private final View.OnClickListener modelSelectListener;
    private final View.OnClickListener yearSelectListener;
    private final View.OnClickListener gradeSelectListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PriceFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PriceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, slot 0, which executeBindings() fills with the
        // price-filter LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (Space) bindings[15]
                , (Space) bindings[14]
                , (Space) bindings[12]
                , (Space) bindings[11]
                , (HeyDealerTextView) bindings[13]
                , (HeyDealerTextView) bindings[5]
                , (HeyDealerTextView) bindings[8]
                , (HeyDealerTextView) bindings[3]
                , (HeyDealerTextView) bindings[6]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (View) bindings[10]
                , (CollapsibleToolbar) bindings[0]
        );
        this.yearFilterImage.setTag(null);
        this.mileageFilterImage.setTag(null);
        this.backImage.setTag(null);
        this.gradeTextView.setTag(null);
        this.mileageTextView.setTag(null);
        this.modelTextView.setTag(null);
        this.yearTextView.setTag(null);
        this.gradeLayout.setTag(null);
        this.modelLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mileageClearListener = new ClickHandler(this, 4);
        yearClearListener = new ClickHandler(this, 5);
        finishListener = new ClickHandler(this, 1);
        mileageSelectListener = new ClickHandler(this, 6);
        modelSelectListener = new ClickHandler(this, 2);
        yearSelectListener = new ClickHandler(this, 7);
        gradeSelectListener = new ClickHandler(this, 3);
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
            // 0x4 lies inside the 0x7 mask, so a full rebind also re-reads the LiveData and
            // rewrites the texts and colours, besides attaching the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onPriceInfoChanged(LiveData<PriceFilterInfoModel> priceInfo, int fieldId) {
        // fieldId 0 is the catch-all id that a LiveData value change arrives with. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind, which then sees 0x1 and
            // re-reads the LiveData value.
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateLiveDataRegistration(0, ...) uses in
        // executeBindings().
        switch (localFieldId) {
            case 0 :
                return onPriceInfoChanged((LiveData<PriceFilterInfoModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id given to that listener's ClickHandler. Example: tapping backImage
        // fires finishListener, id 1, which calls finish(). While no view model is set, every
        // click does nothing.
        switch (sourceId) {
            case 1: {
                LibraryViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                PriceCarSelectedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onModelClick();
                }
                break;
            }
            case 3: {
                PriceCarSelectedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onModelClick();
                }
                break;
            }
            case 4: {
                PriceCarSelectedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onGradeClick();
                }
                break;
            }
            case 5: {
                PriceCarSelectedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onGradeClick();
                }
                break;
            }
            case 6: {
                PriceCarSelectedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onFilterClick();
                }
                break;
            }
            case 7: {
                PriceCarSelectedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onFilterClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 154 matches the id that setViewModel() notifies with. Any other id returns false.
        if (154 == variableId) {
            setViewModel((PriceCarSelectedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(PriceCarSelectedViewModel ViewModel) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x2 also
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets a LiveData change that arrives
            // mid-pass set 0x1 for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceCarSelectedViewModel viewModel = this.mViewModel;
        boolean gradeNameNull = false;
        String gradeLabel = null;
        String selectedYearsText;
        String selectedMileagesText;
        String gradeName;
        String modelName;
        int yearTextColor;
        int mileageTextColor;

        // Any of the three real bits (0x1 LiveData change, 0x2 new view model, 0x4 full rebind)
        // triggers the recomputation.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<PriceFilterInfoModel> priceInfo = null;
            if (viewModel != null) {
                // read viewModel.priceFilterInfoData
                priceInfo = viewModel.getPriceFilterInfoData();
            }
            // Re-registers observed field 0 on each such pass, so the observer follows the current
            // view model's LiveData. When priceInfo is null, the registration is dropped.
            updateLiveDataRegistration(0, priceInfo);
            PriceFilterInfoModel priceFilterInfo = null;
            if (priceInfo != null) {
                // The value can be null before anything is posted. Then every text stays null,
                // both counts are 0 and both colours are white.
                priceFilterInfo = priceInfo.getValue();
            }
            CarMetaModel.Grade grade = null;
            CarMetaModel.Model model = null;
            List<PriceFilterYearModel> selectedYears = null;
            List<PriceFilterMileageTypeModel> selectedMileageTypes = null;
            selectedYearsText = null;
            selectedMileagesText = null;
            if (priceFilterInfo != null) {
                grade = priceFilterInfo.getGrade();
                selectedYearsText = priceFilterInfo.getSelectedYearsText();
                model = priceFilterInfo.getModel();
                selectedYears = priceFilterInfo.getSelectedYears();
                selectedMileagesText = priceFilterInfo.getSelectedMileagesText();
                selectedMileageTypes = priceFilterInfo.getSelectedMileageTypes();
            }
            gradeName = grade != null ? grade.getName() : null;
            modelName = model != null ? model.getName() : null;
            // A null list counts as zero entries. Example: two selected years give a count of 2,
            // so yearsSelected is true and the year text turns blue.
            int selectedYearsCount = selectedYears != null ? selectedYears.size() : 0;
            int selectedMileageTypesCount = selectedMileageTypes != null ? selectedMileageTypes.size() : 0;
            gradeNameNull = gradeName == null;
            boolean yearsSelected = selectedYearsCount > 0;
            boolean mileagesSelected = selectedMileageTypesCount > 0;
            dirtyFlags |= gradeNameNull ? 0x40L : 0x20L;
            dirtyFlags |= yearsSelected ? 0x10L : 0x8L;
            dirtyFlags |= mileagesSelected ? 0x100L : 0x80L;
            // a filter with a selection is shown in blue
            yearTextColor = yearsSelected ? ViewDataBinding.getColorFromResource(this.yearTextView, R.color.blue)
                    : ViewDataBinding.getColorFromResource(this.yearTextView, R.color.white);
            mileageTextColor = mileagesSelected ? ViewDataBinding.getColorFromResource(this.mileageTextView, R.color.blue)
                    : ViewDataBinding.getColorFromResource(this.mileageTextView, R.color.white);
        } else {
            mileageTextColor = 0;
            yearTextColor = 0;
            gradeName = null;
            selectedYearsText = null;
            modelName = null;
            selectedMileagesText = null;
        }
        // Same 0x7 mask as the computation above, so the values written below were all set in this
        // pass.
        long priceInfoDirty = dirtyFlags & 0x7L;
        if (priceInfoDirty != 0) {
            // gradeNameNull stays false unless the block above ran. A null grade or grade name
            // shows the price_all_grade string, and otherwise the grade's own name is shown.
            gradeLabel = gradeNameNull ? this.gradeTextView.getResources().getString(R.string.price_all_grade) : gradeName;
        }
        // The listeners are final and never replaced, so they are attached only on a full rebind,
        // not when the view model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.yearFilterImage.setOnClickListener(yearSelectListener);
            this.mileageFilterImage.setOnClickListener(mileageSelectListener);
            this.backImage.setOnClickListener(finishListener);
            this.gradeTextView.setOnClickListener(yearClearListener);
            this.modelTextView.setOnClickListener(gradeSelectListener);
            this.gradeLayout.setOnClickListener(mileageClearListener);
            this.modelLayout.setOnClickListener(modelSelectListener);
        }
        // setText with null clears the view, so a missing filter info blanks the model, year and
        // mileage texts.
        if (priceInfoDirty != 0) {
            TextViewBindingAdapter.setText(this.gradeTextView, gradeLabel);
            TextViewBindingAdapter.setText(this.mileageTextView, selectedMileagesText);
            this.mileageTextView.setTextColor(mileageTextColor);
            TextViewBindingAdapter.setText(this.modelTextView, modelName);
            TextViewBindingAdapter.setText(this.yearTextView, selectedYearsText);
            this.yearTextView.setTextColor(yearTextColor);
        }
    }
}

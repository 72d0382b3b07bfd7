/*
 * Binds a RegisterPriceCarMetaViewModel to a screen of brand, model group, model, grade and detail
 * lists, a free-text entry row, a title, a confirm control and a processing indicator. Each
 * LiveData the view model exposes is observed under one of thirteen local field ids. A change sets
 * that field's bit in mDirtyFlags and asks for a rebind, and executeBindings later reads only the
 * values whose bits are set and pushes them into the views. Clicks on three views call reset,
 * goToPreviousStep or submitCustomText through _internalCallbackOnClick, and typing in the
 * EditText writes back into the view model's customName. The constructor runs invalidateAll, and
 * only that full-rebind pass wires the click and text listeners.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import car.info.CarInfo;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarMetaCategoryModel;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Implements ClickHandler.Listener so the three listeners built in the constructor can report
 * clicks back here by id; viewModel, leftFrame and rightFrame come from the superclass.
 */
public class RegisterPriceCarMetaBinding2 extends RegisterPriceCarMetaBinding implements ClickHandler.Listener {

    /**
     * No included layouts are mapped for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that are found by id rather than by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Fires after each edit of mboundView15 once the full-rebind pass attaches it as a text
     * watcher.
     */
    private InverseBindingListener inputTextAttrChanged;
    // Bits 0x0001-0x1000 track the observed LiveData, 0x2000 the view model, 0x4000 a full rebind.
    private long mDirtyFlags;
    /**
     * Each mboundViewN holds slot N of the array built by mapBindings; slots 4, 18 and 19 go to
     * the superclass instead.
     */
    private final ConstraintLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final HeyDealerTextView mboundView10;
    private final RecyclerView mboundView11;
    private final RecyclerView mboundView12;
    private final RecyclerView mboundView13;
    private final LinearLayout mboundView14;
    private final EditText mboundView15;
    private final HeyDealerTextView mboundView16;
    private final ProcessingView mboundView17;
    private final HeyDealerTextView mboundView2;
    private final HeyDealerTextView mboundView3;
    private final NestedScrollView mboundView5;
    private final RecyclerView mboundView6;
    private final RecyclerView mboundView7;
    private final RecyclerView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Carry ids 1, 2 and 3, which select the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;

    static {
        // Puts ll_header_container in slot 19, which the constructor passes to the superclass as
        // its LinearLayout.
        sViewsWithIds.put(R.id.ll_header_container, 19);
    }

    public RegisterPriceCarMetaBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 20-slot array, one slot per bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RegisterPriceCarMetaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observable field ids, 0 to 12, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 13, (FrameLayout) bindings[18], (FrameLayout) bindings[4], (LinearLayout) bindings[19]);
        inputTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the EditText's current text so it can be pushed back into the view model.
                String textValue = TextViewBindingAdapter.getTextString(RegisterPriceCarMetaBinding2.this.mboundView15);
                RegisterPriceCarMetaViewModel viewModel = RegisterPriceCarMetaBinding2.this.viewModel;
                // If there is no view model or no customName LiveData, the typed text is dropped.
                if ((viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> customName = viewModel.getCustomName();
                    if ((customName == null ? 0 : 1) != 0) {
                        // customName is observed under field id 7, so this write schedules a
                        // rebind that calls setText on the same EditText.
                        // TextViewBindingAdapter.setText compares the text before setting it, so
                        // an unchanged value is not written back.
                        customName.setValue(textValue);
                    }
                }
            }
        };
        // Every bit is set, so hasPendingBindings reports true until invalidateAll replaces the
        // value at the end of the constructor.
        this.mDirtyFlags = -1;
        // Clears the tag that was used to find each view during mapping.
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeyDealerTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (HeyDealerTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (HeyDealerTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ProcessingView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HeyDealerTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The ids passed here match the cases 1 to 3 in _internalCallbackOnClick.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Each onChange helper handles one observed LiveData. On fieldId 0, which reports a change of
     * the whole value, it ORs that field's bit into mDirtyFlags under the lock and returns true so
     * a rebind is scheduled. Any other fieldId returns false and changes nothing. Bit 0x400 (field
     * 10, details) refreshes the mboundView13 list.
     */
    private boolean onChangeDetailList(LiveData<List<CarMetaModel.Detail>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 (field 8, domestic brands) refreshes only the mboundView6 list.
     */
    private boolean onChangeBrandList(LiveData<List<CarMetaModel.Brand>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 7 is the view model's customName; bit 0x80 re-sets the EditText text.
     */
    private boolean onChangeSearchText(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 is the view model's getNextEnabled value; bit 0x01 reselects the root's background
     * drawable.
     */
    private boolean onChangeLoadingStatus(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x02 (field 1, grades) refreshes the mboundView12 list.
     */
    private boolean onChangeGradeList(LiveData<List<CarMetaModel.Grade>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 4 is the foreign brand list; bit 0x10 refreshes the mboundView7 list.
     */
    private boolean onChangeSelectedBrandList(LiveData<List<CarMetaModel.Brand>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3 observes getNextEnabled a second time under its own id; bit 0x08 drives leftFrame's
     * visibility, separate from the background.
     */
    private boolean onChangeEmptyState(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 9 is getEtcVisible; bit 0x200 drives rightFrame, the title, the text-entry row and the
     * confirm view.
     */
    private boolean onChangeSelectedState(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 12 is getLoading; bit 0x1000 shows or hides the ProcessingView.
     */
    private boolean onChangeProcessing(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x04 (field 2, model groups) refreshes the mboundView8 list.
     */
    private boolean onChangeModelGroupList(LiveData<List<CarMetaModel.ModelGroup>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 (field 6, models) refreshes the mboundView11 list.
     */
    private boolean onChangeModelList(LiveData<List<CarMetaModel.Model>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 11 is getSelectedInfos; bit 0x800 re-sets mboundView10's text from the last entry.
     */
    private boolean onChangeSearchResultList(LiveData<List<CarInfo.CarMeta>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 5 is getCurrentCategory; bit 0x20 drives list visibility, the title, the checkbox icon
     * and the confirm view.
     */
    private boolean onChangeCategory(LiveData<CarMetaCategoryModel> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean inviewModel = false;
        switch (sourceId) {
            case 1:
                inviewModel = this.viewModel != null;
                if (inviewModel) {
                    this.viewModel.reset();
                    return;
                }
                return;
            case 2:
                inviewModel = this.viewModel != null;
                if (inviewModel) {
                    this.viewModel.goToPreviousStep();
                    return;
                }
                return;
            case 3:
                inviewModel = this.viewModel != null;
                if (inviewModel) {
                    this.viewModel.submitCustomText();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingStatus((MutableLiveData) observable, fieldId);
            case 1:
                return onChangeGradeList((LiveData) observable, fieldId);
            case 2:
                return onChangeModelGroupList((LiveData) observable, fieldId);
            case 3:
                return onChangeEmptyState((MutableLiveData) observable, fieldId);
            case 4:
                return onChangeSelectedBrandList((LiveData) observable, fieldId);
            case 5:
                return onChangeCategory((LiveData) observable, fieldId);
            case 6:
                return onChangeModelList((LiveData) observable, fieldId);
            case 7:
                return onChangeSearchText((MutableLiveData) observable, fieldId);
            case 8:
                return onChangeBrandList((LiveData) observable, fieldId);
            case 9:
                return onChangeSelectedState((MutableLiveData) observable, fieldId);
            case 10:
                return onChangeDetailList((LiveData) observable, fieldId);
            case 11:
                return onChangeSearchResultList((LiveData) observable, fieldId);
            case 12:
                return onChangeProcessing((LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z = false;
        if (154 == variableId) {
            setViewModel((RegisterPriceCarMetaViewModel) value);
            z = true;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x4000 bit alone makes every masked section in
            // executeBindings run.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Bit 0x2000 makes every LiveData be fetched again from the new view model and re-registered.
     * It does not re-attach the listeners, but they read this.viewModel at click or edit time, so
     * they keep working.
     */
    public void setViewModel(RegisterPriceCarMetaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RegisterPriceCarMetaViewModel vm = this.viewModel;
        boolean isBrand;
        List<CarMetaModel.Brand> selectedBrandList;
        List<CarMetaModel.Model> modelList;
        List<CarMetaModel.Brand> brandList;
        List<CarMetaModel.Grade> gradeList;
        Boolean selectedValue;
        List<CarMetaModel.Detail> detailList;
        boolean leftVisible;
        LiveData<Boolean> selectedLive;
        Drawable selectImg;
        boolean notSelected;
        boolean processingVisible;
        boolean categoryChanged;
        Drawable layoutBackground;
        List<CarMetaModel.ModelGroup> modelGroupList;
        int titleText;
        boolean isModelGroup;
        boolean isDetail;
        boolean isGrade;
        boolean isModel;
        String lastResultName;
        boolean selected;
        String customText;
        // 0x7fff covers field bits 0x01 to 0x1000 plus 0x2000 and 0x4000; when none is set, every
        // value defaults and no later mask matches.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Entered for a category change (0x20) and also for an etcVisible change (0x200),
            // because the confirm view depends on both.
            if ((dirtyFlags & 0x6220L) != 0L) {
                CarMetaCategoryModel initialCategory;
                LiveData<CarMetaCategoryModel> categoryLive;
                if (vm != null) {
                    // getCategory is the baseline the observed getCurrentCategory value is
                    // compared against.
                    initialCategory = vm.getCategory();
                    categoryLive = vm.getCurrentCategory();
                } else {
                    initialCategory = null;
                    categoryLive = null;
                }
                // Registers field 5 on the current LiveData; passing null removes any earlier
                // observer.
                updateLiveDataRegistration(5, categoryLive);
                CarMetaCategoryModel category;
                if (categoryLive != null) {
                    category = categoryLive.getValue();
                } else {
                    category = null;
                }
                // The per-category flags are computed only when the category or the whole model is
                // dirty; otherwise they stay false, and the section that uses them is skipped
                // under the same mask.
                long categoryDirty = dirtyFlags & 0x6020L;
                if (categoryDirty != 0L) {
                    isDetail = category == CarMetaCategoryModel.DETAIL;
                    isModel = category == CarMetaCategoryModel.MODEL;
                    isGrade = category == CarMetaCategoryModel.GRADE;
                    isModelGroup = category == CarMetaCategoryModel.MODEL_GROUP;
                    isBrand = category == CarMetaCategoryModel.BRAND;
                    if (categoryDirty != 0L) {
                        // Bits from 0x8000 upward are set only in this local copy to record which
                        // branch was taken; of these, 0x800000 and 0x10000 gate later steps.
                        dirtyFlags |= isModel ? 0x40000L : 0x20000L;
                    }
                    // Falls back to 0 when no category value is set.
                    titleText = category != null ? category.getTitleResId() : 0;
                } else {
                    titleText = 0;
                    isModel = false;
                    isGrade = false;
                    isDetail = false;
                    isModelGroup = false;
                    isBrand = false;
                }
                // For example, a baseline of BRAND and a current value of MODEL give true, while a
                // value equal to the baseline, including both null, gives false.
                categoryChanged = category != initialCategory;
                if ((dirtyFlags & 0x6020L) != 0L) {
                    dirtyFlags |= categoryChanged ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x6220L) != 0L) {
                    if (categoryChanged) {
                        // 0x800000 marks the path where the category is still the baseline, which
                        // triggers the customInput check further down.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x6020L) != 0L && categoryChanged) {
                    // The checkbox drawable is loaded only when the category has moved on from the
                    // baseline; the null otherwise clears mboundView10's start drawable.
                    selectImg = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_checkbox_checked);
                } else {
                    selectImg = null;
                }
            } else {
                categoryChanged = false;
                titleText = 0;
                isModel = false;
                isGrade = false;
                isDetail = false;
                isModelGroup = false;
                isBrand = false;
                selectImg = null;
            }
            // Field 0 (getNextEnabled) picks the root background.
            long loadingDirty = dirtyFlags & 0x6001L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> loadingStatus;
                if (vm != null) {
                    loadingStatus = vm.getNextEnabled();
                } else {
                    loadingStatus = null;
                }
                updateLiveDataRegistration(0, loadingStatus);
                // safeUnbox turns a null LiveData value into false, so a missing view model or an
                // unset value selects the white drawable.
                boolean loadingVisible = ViewDataBinding.safeUnbox(loadingStatus != null ? loadingStatus.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingVisible ? 0x4000000L : 0x2000000L;
                }
                Context context;
                int backgroundRes;
                if (loadingVisible) {
                    context = mboundView0.getContext();
                    backgroundRes = R.drawable.bg_blue_a4_stroke_blue_shadow_blue_a32_4dp;
                } else {
                    context = mboundView0.getContext();
                    backgroundRes = R.drawable.bg_white_stroke_navy4_shadow_radius_4dp;
                }
                layoutBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                layoutBackground = null;
            }
            // The list blocks below share one shape: fetch the LiveData, re-register it under its
            // field id, then read its value. With no view model the registration is cleared and
            // bindList receives a null list.
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData<List<CarMetaModel.Grade>> grades;
                if (vm != null) {
                    grades = vm.getGrades();
                } else {
                    grades = null;
                }
                updateLiveDataRegistration(1, grades);
                if (grades != null) {
                    gradeList = grades.getValue();
                } else {
                    gradeList = null;
                }
            } else {
                gradeList = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<List<CarMetaModel.ModelGroup>> modelGroups;
                if (vm != null) {
                    modelGroups = vm.getModelGroups();
                } else {
                    modelGroups = null;
                }
                updateLiveDataRegistration(2, modelGroups);
                if (modelGroups != null) {
                    modelGroupList = modelGroups.getValue();
                } else {
                    modelGroupList = null;
                }
            } else {
                modelGroupList = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData<Boolean> emptyState;
                if (vm != null) {
                    emptyState = vm.getNextEnabled();
                } else {
                    emptyState = null;
                }
                updateLiveDataRegistration(3, emptyState);
                // leftFrame shows when the value is false or null. For example, null unboxes to
                // false, its negation is true, and the frame becomes visible.
                leftVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null));
            } else {
                leftVisible = false;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData<List<CarMetaModel.Brand>> selectedBrands;
                if (vm != null) {
                    // Field 4 holds getForeignBrands, shown in mboundView7.
                    selectedBrands = vm.getForeignBrands();
                } else {
                    selectedBrands = null;
                }
                updateLiveDataRegistration(4, selectedBrands);
                if (selectedBrands != null) {
                    selectedBrandList = selectedBrands.getValue();
                } else {
                    selectedBrandList = null;
                }
            } else {
                selectedBrandList = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<List<CarMetaModel.Model>> models;
                if (vm != null) {
                    models = vm.getModels();
                } else {
                    models = null;
                }
                updateLiveDataRegistration(6, models);
                if (models != null) {
                    modelList = models.getValue();
                } else {
                    modelList = null;
                }
            } else {
                modelList = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<String> customName;
                if (vm != null) {
                    customName = vm.getCustomName();
                } else {
                    customName = null;
                }
                updateLiveDataRegistration(7, customName);
                if (customName != null) {
                    customText = customName.getValue();
                } else {
                    customText = null;
                }
            } else {
                customText = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<List<CarMetaModel.Brand>> brands;
                if (vm != null) {
                    // Field 8 holds getDomesticBrands, shown in mboundView6.
                    brands = vm.getDomesticBrands();
                } else {
                    brands = null;
                }
                updateLiveDataRegistration(8, brands);
                if (brands != null) {
                    brandList = brands.getValue();
                } else {
                    brandList = null;
                }
            } else {
                brandList = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                if (vm != null) {
                    // Both the LiveData and its raw value are kept, so the later etcVisible
                    // re-read can fall back to them.
                    selectedLive = vm.getEtcVisible();
                } else {
                    selectedLive = null;
                }
                updateLiveDataRegistration(9, selectedLive);
                if (selectedLive != null) {
                    selectedValue = selectedLive.getValue();
                } else {
                    selectedValue = null;
                }
                selected = ViewDataBinding.safeUnbox(selectedValue);
                // For example, etcVisible true shows the entry row and mboundView2 and hides
                // rightFrame and the title; null or false does the reverse.
                notSelected = ViewDataBinding.safeUnbox(!selected);
            } else {
                selectedValue = null;
                selectedLive = null;
                selected = false;
                notSelected = false;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData<List<CarMetaModel.Detail>> details;
                if (vm != null) {
                    details = vm.getDetails();
                } else {
                    details = null;
                }
                updateLiveDataRegistration(10, details);
                if (details != null) {
                    detailList = details.getValue();
                } else {
                    detailList = null;
                }
            } else {
                detailList = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<List<CarInfo.CarMeta>> searchResults;
                if (vm != null) {
                    searchResults = vm.getSelectedInfos();
                } else {
                    searchResults = null;
                }
                updateLiveDataRegistration(11, searchResults);
                List<CarInfo.CarMeta> carMetaList;
                if (searchResults != null) {
                    carMetaList = searchResults.getValue();
                } else {
                    carMetaList = null;
                }
                int lastIndex;
                if (carMetaList != null) {
                    // The last index is size minus one. Three entries give index 2, while an empty
                    // list gives -1, for which getFromList returns null and the text becomes null.
                    lastIndex = carMetaList.size();
                } else {
                    lastIndex = 0;
                }
                lastIndex--;
                CarInfo.CarMeta carMeta;
                if (carMetaList != null) {
                    carMeta = ViewDataBinding.getFromList(carMetaList, lastIndex);
                } else {
                    carMeta = null;
                }
                if (carMeta != null) {
                    lastResultName = carMeta.getCarName();
                } else {
                    lastResultName = null;
                }
            } else {
                lastResultName = null;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData<Boolean> processing;
                if (vm != null) {
                    // The 0x7000 mask includes bit 0x1000, field 12's bit.
                    processing = vm.getLoading();
                } else {
                    processing = null;
                }
                updateLiveDataRegistration(12, processing);
                processingVisible = ViewDataBinding.safeUnbox(processing != null ? processing.getValue() : null);
            } else {
                processingVisible = false;
            }
        } else {
            notSelected = false;
            leftVisible = false;
            layoutBackground = null;
            lastResultName = null;
            categoryChanged = false;
            selectImg = null;
            isModelGroup = false;
            titleText = 0;
            isModel = false;
            isGrade = false;
            isDetail = false;
            isBrand = false;
            modelGroupList = null;
            selectedLive = null;
            selectedBrandList = null;
            modelList = null;
            customText = null;
            brandList = null;
            selected = false;
            processingVisible = false;
            selectedValue = null;
            gradeList = null;
            detailList = null;
        }
        // Runs only on the still-on-baseline category path.
        long unchangedDirty = dirtyFlags & 0x800000L;
        boolean customNameValid;
        if (unchangedDirty != 0L) {
            // A null view model counts as getCustomInput false, so customNameValid becomes true.
            customNameValid = !(vm != null ? vm.getCustomInput() : false);
            if (unchangedDirty != 0L) {
                if (customNameValid) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            customNameValid = false;
        }
        long categoryFlags = dirtyFlags & 0x6020L;
        boolean modelOrGrade;
        if (categoryFlags != 0L) {
            if (isModel) {
                modelOrGrade = true;
            } else {
                modelOrGrade = isGrade;
            }
            if (categoryFlags != 0L) {
                dirtyFlags |= modelOrGrade ? 0x100000L : 0x80000L;
            }
        } else {
            modelOrGrade = false;
        }
        long categoryBindFlags = dirtyFlags & 0x6020L;
        boolean selectedLayoutVisible;
        if (categoryBindFlags != 0L) {
            selectedLayoutVisible = modelOrGrade ? true : isDetail;
        } else {
            selectedLayoutVisible = false;
        }
        // Needed when only the category bit is dirty. The etcVisible block above was skipped, so
        // selected would otherwise stay false and the confirm view would hide wrongly.
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveData<Boolean> selectedState = vm != null ? vm.getEtcVisible() : selectedLive;
            updateLiveDataRegistration(9, selectedState);
            selected = ViewDataBinding.safeUnbox(selectedState != null ? selectedState.getValue() : selectedValue);
        }
        // For example, on the baseline category with getCustomInput false and etcVisible true,
        // this is true; if getCustomInput is true, it is false whatever etcVisible holds.
        boolean customConfirmVisible = (dirtyFlags & 0x800000L) != 0L && customNameValid ? selected : false;
        long confirmFlags = dirtyFlags & 0x6220L;
        boolean confirmVisible;
        if (confirmFlags != 0L) {
            // The confirm view shows whenever the category has left the baseline, and otherwise
            // follows the custom-entry rule above.
            confirmVisible = categoryChanged ? true : customConfirmVisible;
        } else {
            confirmVisible = false;
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            ViewExtensionKt.setVisible(this.leftFrame, leftVisible);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // rightFrame and the title swap with the entry row and mboundView2 on etcVisible.
            ViewExtensionKt.setVisible(this.rightFrame, notSelected);
            ViewExtensionKt.setVisible(this.mboundView1, notSelected);
            ViewExtensionKt.setVisible(this.mboundView14, selected);
            ViewExtensionKt.setVisible(this.mboundView2, selected);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView0, layoutBackground);
        }
        if (categoryBindFlags != 0L) {
            // With no category, 0 is passed as the title resource id.
            TextViewExtensionsKt.setTextResIfPositive(this.mboundView1, titleText);
            TextViewBindingAdapter.setDrawableStart(this.mboundView10, selectImg);
            // Each list container shows only for its own category; mboundView9 shows for MODEL,
            // GRADE and DETAIL.
            ViewExtensionKt.setVisible(this.mboundView11, isModel);
            ViewExtensionKt.setVisible(this.mboundView12, isGrade);
            ViewExtensionKt.setVisible(this.mboundView13, isDetail);
            ViewExtensionKt.setVisible(this.mboundView5, isBrand);
            ViewExtensionKt.setVisible(this.mboundView8, isModelGroup);
            ViewExtensionKt.setVisible(this.mboundView9, selectedLayoutVisible);
        }
        // Only a full rebind attaches the listeners, so they are set once and are not re-attached
        // on every view model change.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.mboundView10.setOnClickListener(this.secondClickListener);
            // Only the after-change listener is given, and it runs the inverse listener that
            // writes the text into customName.
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, this.inputTextAttrChanged);
            this.mboundView16.setOnClickListener(this.thirdClickListener);
            this.mboundView3.setOnClickListener(this.firstClickListener);
        }
        if ((0x6800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, lastResultName);
        }
        if ((0x6040L & dirtyFlags) != 0L) {
            // The model list is bound with its item layout and the view model among bindList's
            // arguments.
            RecyclerBindingAdapter.bindList(this.mboundView11, modelList, R.layout.item_register_price_car_meta_model, null, null, vm,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            RecyclerBindingAdapter.bindList(this.mboundView12, gradeList, R.layout.item_register_price_car_meta_grade, null, null, vm,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            RecyclerBindingAdapter.bindList(this.mboundView13, detailList, R.layout.item_register_price_car_meta_detail, null, null, vm,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // Driven by field 7, so text the user typed returns here after the inverse listener
            // stores it.
            TextViewBindingAdapter.setText(this.mboundView15, customText);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            ViewExtensionKt.setVisible(this.mboundView17, processingVisible);
        }
        if (confirmFlags != 0L) {
            // mboundView3 is the view whose click calls reset.
            ViewExtensionKt.setVisible(this.mboundView3, confirmVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // Domestic and foreign brands share one item layout and differ only in their source
            // list and container.
            RecyclerBindingAdapter.bindList(this.mboundView6, brandList, R.layout.item_register_price_car_meta_brand, null, null, vm,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            RecyclerBindingAdapter.bindList(this.mboundView7, selectedBrandList, R.layout.item_register_price_car_meta_brand, null, null, vm,
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            // Model groups are bound into mboundView8, which shows only for the MODEL_GROUP
            // category.
            RecyclerBindingAdapter.bindList(this.mboundView8, modelGroupList, R.layout.item_register_price_car_meta_model_group, null, null,
                    vm, null, null, null, null, null);
        }
    }
}

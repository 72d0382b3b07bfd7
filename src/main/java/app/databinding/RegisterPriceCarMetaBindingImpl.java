/*
 * Binds the car-meta selection screen's layout to a RegisterPriceCarMetaViewModel: it shows one
 * selection list at a time according to the view model's current category, and keeps a free-text
 * name field in two-way sync with the view model's custom name. Each observed LiveData is
 * registered under a local field id 0–10. A change goes through onFieldChange to a handler that
 * sets one dirty bit, and executeBindings later reads only the values behind the set bits and
 * updates the matching views. Bit 0x800 (a new view model) and bit 0x1000 (invalidateAll) appear
 * in every read mask, so either one causes a full re-read. Clicks on four text views go through
 * ClickHandler ids 1–4 into _internalCallbackOnClick, which calls whatever view model is held when
 * the click happens.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import car.info.CarInfo.CarMeta;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarMetaCategoryModel;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Implements ClickHandler.Listener so that the four ClickHandler instances built in the
 * constructor can route their clicks back here by numeric id.
 */
public class RegisterPriceCarMetaBindingImpl extends CarMetaInputBinding implements ClickHandler.Listener {

  /**
   * included layouts
   */
  private static final IncludedLayouts sIncludes = null;
  /**
   * views and IDs
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Gives the header container, which has no binding expression, a fixed slot at bindings[21],
    // so mapBindings still collects it and it can be handed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_header_container, 21);
  }

  // writes the edited text back into the view model's custom name
  private InverseBindingListener carMetaInputCallback = new InverseBindingListener() {
    // Inverse half of the two-way text binding: it copies the EditText's current string into
    // customName, and does nothing while no view model or customName LiveData exists.
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(inputView);
      RegisterPriceCarMetaViewModel viewModel = RegisterPriceCarMetaBindingImpl.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelCustomName = viewModel.getCustomName();
        boolean viewModelCustomNameJavaLangObjectNull = (viewModelCustomName) != (null);
        if (viewModelCustomNameJavaLangObjectNull) {
          // Setting the value notifies field 5, which marks bit 0x20 and re-applies the text.
          // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
          // this round trip does not loop.
          viewModelCustomName.setValue(text);
        }
      }
    }
  };
  // views
  private final LinearLayout brandSection;
  private final FrameLayout frameRoot;
  private final LinearLayout detailContainer;
  private final LinearLayout modelSection;
  private final NestedScrollView scrollContainer;
  private final ProcessingView processingView;
  private final HeyDealerTextView cancelButtonText;
  /**
   * Each of these four listeners is a ClickHandler whose id picks the case in
   * _internalCallbackOnClick. They are attached in executeBindings to views whose names do not
   * match the action taken, so trace them through that method.
   */
  private final View.OnClickListener onModelClickListener;
  private final RecyclerView brandListSecond;
  private final HeyDealerTextView submitButtonText;
  private final HeyDealerTextView detailTitleText;
  private final HeyDealerTextView actionButtonText;
  private final HeyDealerTextView nextButtonText;
  private final HeyDealerTextView resetButtonText;
  private final View.OnClickListener onGradeClickListener;
  private final ProgressBar progressBar;
  private final FrameLayout bottomContainer;
  private final RecyclerView brandList;
  private final RecyclerView detailList;
  private final RecyclerView modelList;
  private final RecyclerView gradeList;
  private final RecyclerView modelGroupList;
  private final View.OnClickListener onBrandClickListener;
  private final View.OnClickListener onDetailClickListener;
  /**
   * Pending-work bits under synchronized(this): bits 0x1–0x400 mirror the eleven observed LiveData
   * fields, 0x800 marks a new view model and 0x1000 a full invalidation. Bits above 0x1000 are
   * only ever set on the local copy inside executeBindings. The initial -1 is replaced by 0x1000
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree and returns a 22-slot array indexed by the layout's
   * binding indices plus the id entries from sViewsWithIds.
   */
  public RegisterPriceCarMetaBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private RegisterPriceCarMetaBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 is the number of local observable fields, matching ids 0–10 in onFieldChange.
    // bindings[16] is the input EditText and bindings[21] the header container, and the superclass
    // holds both.
    super(bindingComponent, root, 11, (EditText) bindings[16], (LinearLayout) bindings[21]);

    // Clearing each tag removes the marker mapBindings used to find the view.
    this.inputView.setTag(null);

    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);

    this.brandSection = (LinearLayout) bindings[1];
    this.brandSection.setTag(null);

    this.modelSection = (LinearLayout) bindings[10];
    this.modelSection.setTag(null);

    this.detailTitleText = (HeyDealerTextView) bindings[11];
    this.detailTitleText.setTag(null);

    this.modelList = (RecyclerView) bindings[12];
    this.modelList.setTag(null);

    this.gradeList = (RecyclerView) bindings[13];
    this.gradeList.setTag(null);

    this.detailList = (RecyclerView) bindings[14];
    this.detailList.setTag(null);

    this.detailContainer = (LinearLayout) bindings[15];
    this.detailContainer.setTag(null);

    this.processingView = (ProcessingView) bindings[17];
    this.processingView.setTag(null);

    this.nextButtonText = (HeyDealerTextView) bindings[18];
    this.nextButtonText.setTag(null);

    this.resetButtonText = (HeyDealerTextView) bindings[19];
    this.resetButtonText.setTag(null);

    this.actionButtonText = (HeyDealerTextView) bindings[2];
    this.actionButtonText.setTag(null);

    this.progressBar = (ProgressBar) bindings[20];
    this.progressBar.setTag(null);

    this.submitButtonText = (HeyDealerTextView) bindings[3];
    this.submitButtonText.setTag(null);

    this.cancelButtonText = (HeyDealerTextView) bindings[4];
    this.cancelButtonText.setTag(null);

    this.bottomContainer = (FrameLayout) bindings[5];
    this.bottomContainer.setTag(null);

    this.scrollContainer = (NestedScrollView) bindings[6];
    this.scrollContainer.setTag(null);

    this.brandList = (RecyclerView) bindings[7];
    this.brandList.setTag(null);

    this.brandListSecond = (RecyclerView) bindings[8];
    this.brandListSecond.setTag(null);

    this.modelGroupList = (RecyclerView) bindings[9];
    this.modelGroupList.setTag(null);

    setRootTag(root);
    // listeners
    this.onModelClickListener = new ClickHandler(this, 1);
    // The ids must match the cases in _internalCallbackOnClick: 1 and 4 call reset(), 2 calls
    // goToPreviousStep() and 3 calls finish().
    this.onBrandClickListener = new ClickHandler(this, 2);
    this.onGradeClickListener = new ClickHandler(this, 3);
    this.onDetailClickListener = new ClickHandler(this, 4);
    // Sets 0x1000 and schedules the first executeBindings. That pass is the only one that installs
    // the click listeners and the text watcher.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including one left over from a pass that has not run yet, counts as pending.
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
      // This assigns rather than ORs. Because 0x1000 is part of every mask in executeBindings,
      // this single bit is enough to re-read every value and update every view.
      mDirtyFlags = 4096L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only this variable id is handled. Any other id returns false, so the caller knows the
    // variable belongs elsewhere.
    if (154 == variableId) {
      setViewModel((RegisterPriceCarMetaViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RegisterPriceCarMetaViewModel viewModel) {
    // The field is written before the lock is taken. The inverse text callback and the click cases
    // read it directly, so they use the new model even before the rebind runs.
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x800 is in every read mask, so the next pass re-reads each LiveData from the new model
      // and moves each observer registration over to it.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // Each case reads viewModel again and skips the call when none is set, so a click before
    // setViewModel does nothing.
    switch (sourceId) {
      case 1: {
        RegisterPriceCarMetaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.reset();
        }
        break;
      }
      case 2: {
        RegisterPriceCarMetaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.goToPreviousStep();
        }
        break;
      }
      case 3: {
        // Only finish() is called here, and it is reachable through the LibraryViewModel type.
        LibraryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.finish();
        }
        break;
      }
      case 4: {
        RegisterPriceCarMetaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.reset();
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration in executeBindings. For example,
    // getLoading() is registered as 10 and therefore lands in onChangeViewModelSubmittable, which
    // sets bit 0x400, the bit the loading block tests.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelGradeList((LiveData<List<CarMetaModel.Grade>>) object, fieldId);
      case 1:
        return onChangeViewModelModelGroupList(
            (LiveData<List<CarMetaModel.ModelGroup>>) object, fieldId);
      case 2:
        return onChangeViewModelBrandAllList((LiveData<List<CarMetaModel.Brand>>) object, fieldId);
      case 3:
        return onChangeViewModelCategory((LiveData<CarMetaCategoryModel>) object, fieldId);
      case 4:
        return onChangeViewModelModelList((LiveData<List<CarMetaModel.Model>>) object, fieldId);
      case 5:
        return onChangeViewModelCarTitle((MutableLiveData<String>) object, fieldId);
      case 6:
        return onChangeViewModelBrandList((LiveData<List<CarMetaModel.Brand>>) object, fieldId);
      case 7:
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
      case 8:
        return onChangeViewModelDetailList((LiveData<List<CarMetaModel.Detail>>) object, fieldId);
      case 9:
        return onChangeViewModelCarMetaSelected((LiveData<List<CarMeta>>) object, fieldId);
      case 10:
        return onChangeViewModelSubmittable((LiveData<Boolean>) object, fieldId);
    }
    // An unknown id returns false, so no rebind is requested.
    return false;
  }

  private boolean onChangeViewModelGradeList(
      LiveData<List<CarMetaModel.Grade>> viewModelGradeList, int fieldId) {
    // fieldId 0 means the LiveData's value changed. The handler marks bit 0x1, which the grade
    // block tests with mask 0x1801, and returns true to request a rebind. The handlers below
    // follow the same pattern with bits 0x2 to 0x400.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelModelGroupList(
      LiveData<List<CarMetaModel.ModelGroup>> viewModelModelGroupList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBrandAllList(
      LiveData<List<CarMetaModel.Brand>> viewModelBrandAllList, int fieldId) {
    // Bit 0x4 is consumed by the foreignBrands read and by the second brand list.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCategory(
      LiveData<CarMetaCategoryModel> viewModelCategory, int fieldId) {
    // Bit 0x8 drives every category-dependent view and the cancel button.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelModelList(
      LiveData<List<CarMetaModel.Model>> viewModelModelList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCarTitle(
      MutableLiveData<String> viewModelCarTitle, int fieldId) {
    // Bit 0x20 is consumed by the customName read and by the setText on the input field.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBrandList(
      LiveData<List<CarMetaModel.Brand>> viewModelBrandList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(
      MutableLiveData<Boolean> viewModelLoading, int fieldId) {
    // Bit 0x80 is consumed by the etcVisible read and, through mask 0x1888, by the cancel button.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 128L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDetailList(
      LiveData<List<CarMetaModel.Detail>> viewModelDetailList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 256L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCarMetaSelected(
      LiveData<List<CarMeta>> viewModelCarMetaSelected, int fieldId) {
    // Bit 0x200 is consumed by the last-selected name shown in detailTitleText.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 512L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubmittable(LiveData<Boolean> viewModelSubmittable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1024L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and gets its own rebind afterwards.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RegisterPriceCarMetaViewModel viewModel = this.viewModel;
    int dialogTitleResId;
    boolean isDetail;
    boolean isModel;
    boolean isGrade;
    boolean isModelGroup;
    List<CarMetaModel.Brand> foreignBrands;
    List<CarMetaModel.Model> models;
    List<CarMetaModel.Brand> domesticBrands;
    MutableLiveData<Boolean> etcVisibleData;
    Boolean etcVisibleValue;
    List<CarMetaModel.Detail> details;
    String customName;
    boolean isCategoryNull;
    List<CarMetaModel.ModelGroup> modelGroups;
    boolean isBrand;
    boolean categoryChanged;
    boolean loading;
    List<CarMetaModel.Grade> grades;
    boolean isCategoryNotNull;
    boolean customInput;
    String lastSelectedName;
    boolean etcVisible;
    boolean etcHidden;
    // 0x1fff covers bits 0x1–0x1000. When none of them is set, nothing is read and the else branch
    // gives every local its default.
    if ((0x1fffL & dirtyFlags) != 0L) {
      // Mask 0x1888 includes etcVisible (0x80) as well as the category bit (0x8), because the
      // cancel button computed from categoryChanged also depends on etcVisible.
      if ((dirtyFlags & 0x1888L) != 0L) {
        CarMetaCategoryModel category;
        LiveData<CarMetaCategoryModel> currentCategory;
        if (viewModel != null) {
          // read viewModel.category
          category = viewModel.getCategory();
          // read viewModel.getCurrentCategory()
          currentCategory = viewModel.getCurrentCategory();
        } else {
          category = null;
          currentCategory = null;
        }
        // Registering null drops the observer from any earlier LiveData, so a missing model stops
        // updates from the old one.
        updateLiveDataRegistration(3, currentCategory);
        CarMetaCategoryModel currentCategoryValue;
        if (currentCategory != null) {
          // read viewModel.getCurrentCategory().getValue()
          currentCategoryValue = currentCategory.getValue();
        } else {
          currentCategoryValue = null;
        }
        // Only the category bit, not etcVisible alone, recomputes the step booleans. The false
        // values from the else branch are never applied, because categoryBindingFlags later uses
        // the same mask.
        long categoryDirtyFlags = dirtyFlags & 0x1808L;
        if (categoryDirtyFlags != 0L) {
          // read currentCategory?.dialogTitleResId ?: 0
          dialogTitleResId = currentCategoryValue != null ? currentCategoryValue.getDialogTitleResId() : 0;
          // read currentCategory == CarMetaCategoryModel.DETAIL
          isDetail = currentCategoryValue == CarMetaCategoryModel.DETAIL;
          // read currentCategory == CarMetaCategoryModel.MODEL
          isModel = currentCategoryValue == CarMetaCategoryModel.MODEL;
          // read currentCategory != null
          isCategoryNotNull = currentCategoryValue != null;
          // read currentCategory == CarMetaCategoryModel.GRADE
          isGrade = currentCategoryValue == CarMetaCategoryModel.GRADE;
          // read currentCategory == CarMetaCategoryModel.MODEL_GROUP
          isModelGroup = currentCategoryValue == CarMetaCategoryModel.MODEL_GROUP;
          // read currentCategory == CarMetaCategoryModel.BRAND
          isBrand = currentCategoryValue == CarMetaCategoryModel.BRAND;
          // read currentCategory == null
          isCategoryNull = currentCategoryValue == null;
          if (categoryDirtyFlags != 0L) {
            dirtyFlags |= isModel ? 0x10000L : 0x8000L;
          }
        } else {
          isBrand = false;
          isGrade = false;
          isModelGroup = false;
          dialogTitleResId = 0;
          isDetail = false;
          isModel = false;
          isCategoryNotNull = false;
          isCategoryNull = false;
        }
        // read currentCategory != viewModel.category
        categoryChanged = currentCategoryValue != category;
        // categoryChanged compares the observed current category with the plain category property
        // by reference. When they are equal, bit 0x80000 is set on the local copy, and that bit
        // later lets custom-input state and etcVisible decide the cancel button.
        if ((dirtyFlags & 0x1888L) != 0L) {
          if (categoryChanged) {
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
      } else {
        categoryChanged = false;
        isBrand = false;
        isGrade = false;
        isModelGroup = false;
        dialogTitleResId = 0;
        isDetail = false;
        isModel = false;
        isCategoryNotNull = false;
        isCategoryNull = false;
      }
      // The list reads below each re-register their LiveData on every pass in which their own bit,
      // or a new model or invalidation, is set.
      if ((dirtyFlags & 0x1801L) != 0L) {
        LiveData<List<CarMetaModel.Grade>> viewModelGradeList;
        if (viewModel != null) {
          // read viewModel.grades
          viewModelGradeList = viewModel.getGrades();
        } else {
          viewModelGradeList = null;
        }
        updateLiveDataRegistration(0, viewModelGradeList);
        if (viewModelGradeList != null) {
          // read viewModel.grades.value
          grades = viewModelGradeList.getValue();
        } else {
          grades = null;
        }
      } else {
        grades = null;
      }
      if ((dirtyFlags & 0x1802L) != 0L) {
        LiveData<List<CarMetaModel.ModelGroup>> viewModelModelGroupList;
        if (viewModel != null) {
          // read viewModel.modelGroups
          viewModelModelGroupList = viewModel.getModelGroups();
        } else {
          viewModelModelGroupList = null;
        }
        updateLiveDataRegistration(1, viewModelModelGroupList);
        if (viewModelModelGroupList != null) {
          // read viewModel.modelGroups.value
          modelGroups = viewModelModelGroupList.getValue();
        } else {
          modelGroups = null;
        }
      } else {
        modelGroups = null;
      }
      // customInput is a plain getter, not a LiveData. Nothing notifies on its change, so it is
      // re-read only when a new model is set or the binding is invalidated.
      if ((dirtyFlags & 0x1800L) != 0L && viewModel != null) {
        // read viewModel.getCustomInput()
        customInput = viewModel.getCustomInput();
      } else {
        customInput = false;
      }
      if ((dirtyFlags & 0x1804L) != 0L) {
        LiveData<List<CarMetaModel.Brand>> viewModelBrandAllList;
        if (viewModel != null) {
          // read viewModel.foreignBrands
          viewModelBrandAllList = viewModel.getForeignBrands();
        } else {
          viewModelBrandAllList = null;
        }
        updateLiveDataRegistration(2, viewModelBrandAllList);
        if (viewModelBrandAllList != null) {
          // read viewModel.foreignBrands.value
          foreignBrands = viewModelBrandAllList.getValue();
        } else {
          foreignBrands = null;
        }
      } else {
        foreignBrands = null;
      }
      if ((dirtyFlags & 0x1810L) != 0L) {
        LiveData<List<CarMetaModel.Model>> viewModelModelList;
        if (viewModel != null) {
          // read viewModel.models
          viewModelModelList = viewModel.getModels();
        } else {
          viewModelModelList = null;
        }
        updateLiveDataRegistration(4, viewModelModelList);
        if (viewModelModelList != null) {
          // read viewModel.models.value
          models = viewModelModelList.getValue();
        } else {
          models = null;
        }
      } else {
        models = null;
      }
      if ((dirtyFlags & 0x1820L) != 0L) {
        MutableLiveData<String> viewModelCarTitle;
        if (viewModel != null) {
          // read viewModel.customName
          viewModelCarTitle = viewModel.getCustomName();
        } else {
          viewModelCarTitle = null;
        }
        updateLiveDataRegistration(5, viewModelCarTitle);
        if (viewModelCarTitle != null) {
          // read viewModel.customName.value
          customName = viewModelCarTitle.getValue();
        } else {
          customName = null;
        }
      } else {
        customName = null;
      }
      if ((dirtyFlags & 0x1840L) != 0L) {
        LiveData<List<CarMetaModel.Brand>> viewModelBrandList;
        if (viewModel != null) {
          // read viewModel.domesticBrands
          viewModelBrandList = viewModel.getDomesticBrands();
        } else {
          viewModelBrandList = null;
        }
        updateLiveDataRegistration(6, viewModelBrandList);
        if (viewModelBrandList != null) {
          // read viewModel.domesticBrands.value
          domesticBrands = viewModelBrandList.getValue();
        } else {
          domesticBrands = null;
        }
      } else {
        domesticBrands = null;
      }
      if ((dirtyFlags & 0x1880L) != 0L) {
        if (viewModel != null) {
          // read viewModel.etcVisible
          etcVisibleData = viewModel.getEtcVisible();
        } else {
          etcVisibleData = null;
        }
        updateLiveDataRegistration(7, etcVisibleData);
        if (etcVisibleData != null) {
          // read viewModel.etcVisible.value
          etcVisibleValue = etcVisibleData.getValue();
        } else {
          etcVisibleValue = null;
        }
        // safeUnbox turns a null Boolean into false. An unset etcVisible therefore hides the
        // detail container and the submit text and shows the action text and the bottom container.
        etcVisible = ViewDataBinding.safeUnbox(etcVisibleValue);
        etcHidden = ViewDataBinding.safeUnbox(!etcVisible);
      } else {
        etcVisibleValue = null;
        etcVisibleData = null;
        etcVisible = false;
        etcHidden = false;
      }
      if ((dirtyFlags & 0x1900L) != 0L) {
        LiveData<List<CarMetaModel.Detail>> viewModelDetailList;
        if (viewModel != null) {
          // read viewModel.details
          viewModelDetailList = viewModel.getDetails();
        } else {
          viewModelDetailList = null;
        }
        updateLiveDataRegistration(8, viewModelDetailList);
        if (viewModelDetailList != null) {
          // read viewModel.details.value
          details = viewModelDetailList.getValue();
        } else {
          details = null;
        }
      } else {
        details = null;
      }
      if ((dirtyFlags & 0x1a00L) != 0L) {
        LiveData<List<CarMeta>> viewModelCarMetaSelected;
        if (viewModel != null) {
          // read viewModel.selectedInfos
          viewModelCarMetaSelected = viewModel.getSelectedInfos();
        } else {
          viewModelCarMetaSelected = null;
        }
        updateLiveDataRegistration(9, viewModelCarMetaSelected);
        List<CarMeta> selectedInfos;
        if (viewModelCarMetaSelected != null) {
          selectedInfos = viewModelCarMetaSelected.getValue();
        } else {
          selectedInfos = null;
        }
        // Worked example: a list of 3 gives lastIndex 2 and the third entry. An empty or null list
        // gives -1.
        int lastIndex;
        if (selectedInfos != null) {
          lastIndex = selectedInfos.size();
        } else {
          lastIndex = 0;
        }
        lastIndex--;
        CarMeta lastSelected;
        if (selectedInfos != null) {
          // getFromList returns null for an index outside the list, so -1 yields no entry and a
          // null name.
          lastSelected = ViewDataBinding.getFromList(selectedInfos, lastIndex);
        } else {
          lastSelected = null;
        }
        if (lastSelected != null) {
          // read the name of the last selected entry
          lastSelectedName = lastSelected.getCarName();
        } else {
          lastSelectedName = null;
        }
      } else {
        lastSelectedName = null;
      }
      if ((dirtyFlags & 0x1c00L) != 0L) {
        LiveData<Boolean> viewModelLoading;
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        } else {
          viewModelLoading = null;
        }
        updateLiveDataRegistration(10, viewModelLoading);
        // A null LiveData or a null value both unbox to false, which hides the processing view.
        loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
      } else {
        loading = false;
      }
    } else {
      etcHidden = false;
      customName = null;
      lastSelectedName = null;
      categoryChanged = false;
      isBrand = false;
      isCategoryNotNull = false;
      isCategoryNull = false;
      isGrade = false;
      isModelGroup = false;
      dialogTitleResId = 0;
      isDetail = false;
      isModel = false;
      grades = null;
      modelGroups = null;
      foreignBrands = null;
      models = null;
      customInput = false;
      domesticBrands = null;
      etcVisible = false;
      loading = false;
      etcVisibleValue = null;
      etcVisibleData = null;
      details = null;
    }
    // 0x80000 is set only when the category block ran and found the current category equal to the
    // category property.
    long sameCategoryFlags = dirtyFlags & 0x80000L;
    boolean notCustomInput;
    if (sameCategoryFlags != 0L) {
      if (viewModel != null) {
        // customInput must be read again here. Above it was read only under mask 0x1800, but this
        // path can also be reached through bit 0x8 or 0x80 alone.
        customInput = viewModel.getCustomInput();
      }
      notCustomInput = !customInput;
      if (sameCategoryFlags != 0L) {
        if (notCustomInput) {
          // Outside custom-input mode the cancel button depends on etcVisible, so 0x4000 requests
          // the re-read below.
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
    } else {
      notCustomInput = false;
    }
    long modelOrGradeFlags = dirtyFlags & 0x1808L;
    boolean isModelOrGrade;
    if (modelOrGradeFlags != 0L) {
      if (isModel) {
        isModelOrGrade = true;
      } else {
        isModelOrGrade = isGrade;
      }
      if (modelOrGradeFlags != 0L) {
        dirtyFlags |= isModelOrGrade ? 0x40000L : 0x20000L;
      }
    } else {
      isModelOrGrade = false;
    }
    long categoryBindingFlags = dirtyFlags & 0x1808L;
    boolean isSelectionStep;
    if (categoryBindingFlags != 0L) {
      // isSelectionStep is true for MODEL, GRADE or DETAIL. For example, GRADE makes
      // isModelOrGrade true, which shows modelSection with only gradeList visible inside it.
      isSelectionStep = isModelOrGrade ? true : isDetail;
    } else {
      isSelectionStep = false;
    }
    // When only the category bit is dirty, the etcVisible block above was skipped and left
    // etcVisible false. This re-reads it and keeps field 7 registered, falling back to the earlier
    // values when no model is set.
    if ((dirtyFlags & 0x4000L) != 0L) {
      MutableLiveData<Boolean> viewModelEtcVisible = viewModel != null ? viewModel.getEtcVisible() : etcVisibleData;
      updateLiveDataRegistration(7, viewModelEtcVisible);
      etcVisible = ViewDataBinding.safeUnbox(viewModelEtcVisible != null ? viewModelEtcVisible.getValue() : etcVisibleValue);
    }
    // Worked example: same category, not in custom input, etcVisible true gives a visible cancel
    // button. In custom-input mode the result is false.
    boolean cancelVisible = (dirtyFlags & 0x80000L) != 0L && notCustomInput ? etcVisible : false;
    long cancelVisibleFlags = dirtyFlags & 0x1888L;
    if (cancelVisibleFlags != 0L) {
      // A category that differs from the category property always shows the cancel button,
      // whatever etcVisible is.
      if (categoryChanged) {
        cancelVisible = true;
      }
    } else {
      // Outside mask 0x1888 the cancel button is not touched, because the setVisible call below
      // tests the same flags.
      cancelVisible = false;
    }
    if ((dirtyFlags & 0x1820L) != 0L) {
      TextViewBindingAdapter.setText(this.inputView, customName);
    }
    if ((0x1000L & dirtyFlags) != 0L) {
      // This runs only under 0x1000, so the watcher and listeners are installed once and stay in
      // place when the view model changes. Each of them reads this.viewModel at call time.
      TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, carMetaInputCallback);
      this.detailTitleText.setOnClickListener(onBrandClickListener);
      this.nextButtonText.setOnClickListener(onGradeClickListener);
      this.resetButtonText.setOnClickListener(onDetailClickListener);
      this.cancelButtonText.setOnClickListener(onModelClickListener);
    }
    // Exactly one of brandSection (any category), progressBar (no category) and the per-step lists
    // is driven by each comparison, so with no category only the progress bar shows.
    if (categoryBindingFlags != 0L) {
      ViewExtensionKt.setVisible(this.brandSection, isCategoryNotNull);
      ViewExtensionKt.setVisible(this.modelSection, isSelectionStep);
      ViewExtensionKt.setVisible(this.modelList, isModel);
      ViewExtensionKt.setVisible(this.gradeList, isGrade);
      ViewExtensionKt.setVisible(this.detailList, isDetail);
      TextViewExtensionsKt.setTextResIfPositive(this.actionButtonText, dialogTitleResId);
      ViewExtensionKt.setVisible(this.progressBar, isCategoryNull);
      ViewExtensionKt.setVisible(this.scrollContainer, isBrand);
      ViewExtensionKt.setVisible(this.modelGroupList, isModelGroup);
    }
    if ((0x1a00L & dirtyFlags) != 0L) {
      // Shows the car name of the most recently selected entry, or null when nothing has been
      // selected.
      TextViewBindingAdapter.setText(this.detailTitleText, lastSelectedName);
    }
    if ((0x1810L & dirtyFlags) != 0L) {
      // Each list binding receives its item layout and the current view model. A null list is
      // passed through unchanged when its LiveData or the model is missing.
      RecyclerBindingAdapter.bindItems(this.modelList, models, R.layout.item_register_price_car_meta_model, null, null, viewModel, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x1801L) != 0L) {
      RecyclerBindingAdapter.bindItems(this.gradeList, grades, R.layout.item_register_price_car_meta_grade, null, null, viewModel, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x1900L) != 0L) {
      RecyclerBindingAdapter.bindItems(this.detailList, details, R.layout.item_register_price_car_meta_detail, null, null, viewModel, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x1880L) != 0L) {
      // etcVisible and etcHidden are opposites, so the detail container and submit text are always
      // shown in the opposite state to the action text and the bottom container.
      ViewExtensionKt.setVisible(this.detailContainer, etcVisible);
      ViewExtensionKt.setVisible(this.actionButtonText, etcHidden);
      ViewExtensionKt.setVisible(this.submitButtonText, etcVisible);
      ViewExtensionKt.setVisible(this.bottomContainer, etcHidden);
    }
    if ((dirtyFlags & 0x1c00L) != 0L) {
      ViewExtensionKt.setVisible(this.processingView, loading);
    }
    if ((dirtyFlags & 0x1800L) != 0L) {
      // The reset text shows only in custom-input mode; its click is ClickHandler id 4, which
      // calls reset().
      ViewExtensionKt.setVisible(this.resetButtonText, customInput);
    }
    if (cancelVisibleFlags != 0L) {
      ViewExtensionKt.setVisible(this.cancelButtonText, cancelVisible);
    }
    if ((dirtyFlags & 0x1840L) != 0L) {
      // The domestic and foreign brand lists share one item layout and differ only in their source
      // LiveData.
      RecyclerBindingAdapter.bindItems(this.brandList, domesticBrands, R.layout.item_register_price_car_meta_brand, null, null, viewModel, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x1804L) != 0L) {
      RecyclerBindingAdapter.bindItems(this.brandListSecond, foreignBrands, R.layout.item_register_price_car_meta_brand, null, null, viewModel, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x1802L) != 0L) {
      RecyclerBindingAdapter.bindItems(this.modelGroupList, modelGroups, R.layout.item_register_price_car_meta_model_group, null, null, viewModel, null, null, null, null, null);
    }
  }
}

/*
 * Binds the price-registration header to RegisterPriceViewModel. isImageVisible chooses between a
 * car-number view and an image, the current price step shows an arrow or a text, and an included
 * menu layout gets a flag that follows menuEnabled. Three LiveData sources are observed in slots
 * 0, 2 and 3 (detail, menuEnabled, step), while slot 1 tracks the included ImageFlagBinding.
 * executeBindings reads only the sources whose dirty bits are set, applies them to the views, then
 * runs the included binding after its flag has been set. Taps on the text and the arrow route
 * through two ClickHandler ids to onFirstClick and onSecondClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.ViewExtensionKt;
import app.carnumber.CarNumberViewKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceStepModel;
import kr.mimevik.heydealer.model.RegisterCarDetailModel;
import kr.mimevik.heydealer.model.RegisterCarModel;
import kr.mimevik.heydealer.model.RegisterDetailModel;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterPriceBinding12 extends RegisterPriceBinding11 implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven view slots; layout_menu is included into the root (slot 0) and placed at slot 5, which
    // becomes imageFlagBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"layout_menu"}, new int[]{5}, new int[]{R.layout.layout_menu});
    sViewsWithIds = new SparseIntArray();
    // view_car_number maps to slot 6, the FrameLayout handed to the superclass.
    sViewsWithIds.put(R.id.view_car_number, 6);
  }

  private final ConstraintLayout rootLayout;

  private final ImageView arrowIcon;

  /**
   * Bits follow the flag mapping at the end; -1 leaves all of them set until the first pass.
   */
  private long dirtyFlags = -1;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  public RegisterPriceBinding12(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds
        ))
    ;
  }
  private RegisterPriceBinding12(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    // Four observed-field slots: 0 detail, 1 the included menu binding, 2 menuEnabled, 3 step.
    super(bindingComponent, root, 4
        , (CarNumberView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageFlagBinding) bindings[5]
        , (HeyDealerTextView) bindings[3]
        , (FrameLayout) bindings[6]
        );
    this.carNumberView.setTag(null);
    this.imageView.setTag(null);
    // Ties the included binding to this one as a child binding.
    setContainedBinding(this.imageFlagBinding);
    this.rootLayout = (ConstraintLayout
        ) bindings[0];
    this.rootLayout.setTag(null);
    this.arrowIcon = (ImageView
        ) bindings[4];
    this.arrowIcon.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Id 1 (mCallback3) is attached to the text and id 2 (mCallback4) to the arrow;
    // _internalCallbackOnClick switches on these ids.
    mCallback3 = new ClickHandler(this, 1);
    mCallback4 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included menu binding also counts, because that binding is executed from
    // this binding's executeBindings.
    if (imageFlagBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is bit 0x20, the full-rebind bit, which matches every mask below; the included binding
      // is invalidated too, so both redraw completely.
      dirtyFlags = 32;
    }
    imageFlagBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object obj, int fieldId) {
    // Indexes match the slots given to updateLiveDataRegistration and the constructor; an unknown
    // index reports no change.
    switch (index) {
      case 0: {
        return onChangeDetail((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.RegisterDetailModel>) obj, fieldId);
      }
      case 1: {
        return onChangeMenu((ImageFlagBinding) obj, fieldId);
      }
      case 2: {
        return onChangeMenuEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) obj, fieldId);
      }
      case 3: {
        return onChangeStep((androidx.lifecycle.LiveData<kr.mimevik.heydealer.enums.PriceStepModel>) obj, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeDetail(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.RegisterDetailModel> Detail, int fieldId) {
    // Each handler sets only its own bit; for example, a detail change (0x1) re-runs just the
    // car-number block, whose mask is 0x31.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMenu(ImageFlagBinding Menu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMenuEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MenuEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStep(androidx.lifecycle.LiveData<kr.mimevik.heydealer.enums.PriceStepModel> Step, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its own LiveData observation follows this
    // lifecycle.
    imageFlagBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Only the viewModel variable, id 154, is accepted; other ids return false.
    if (154 == variableId) {
      setViewModel((kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every read mask (0x30, 0x31, 0x34, 0x38), so a new view model refreshes all
      // its values and re-observes each of its LiveData.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock lets changes made during the pass set new
      // bits for a later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RegisterPriceViewModel viewModel = this.viewModel;
    boolean viewModelImageVisible = false;
    boolean isImageVisibleNot = false;
    LiveData<RegisterDetailModel> viewModelDetailLiveData = null;
    RegisterDetailModel viewModelDetailLiveDataValue = null;
    RegisterCarModel detailRegisterCar = null;
    RegisterCarDetailModel detailRegisterCarDetail = null;
    java.lang.String detailRegisterCarCarNumber = null;
    boolean detailRegisterCarEcoFuel = false;
    LiveData<java.lang.Boolean> viewModelMenuEnabledLiveData = null;
    boolean viewModelMenuEnabledLiveDataBoolean = false;
    LiveData<PriceStepModel> viewModelStepLiveData = null;
    PriceStepModel viewModelStepLiveDataValue = null;
    boolean viewModelStepLiveDataValueCompleted = false;
    boolean viewModelStepLiveDataValueOwnerName = false;

    // 0x3d is every bit except 0x2, so a change reported only by the included menu binding skips
    // all reads here; that binding is still executed at the end.
    if ((dirtyFlags & 0x3dL) != 0) {

        // isImageVisible is a plain read, not observed, so it updates only on setViewModel or a
        // full rebind; a null view model gives false, which makes the car number visible.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel.isImageVisible
                viewModelImageVisible = viewModel.isImageVisible();
            }
            // read !viewModel.isImageVisible
            isImageVisibleNot = !viewModelImageVisible;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.detailLiveData
                viewModelDetailLiveData = viewModel.getRegisterDetail();
            }
            // Moves slot 0 to the current detail LiveData, or clears it when the view model or
            // LiveData is null.
            updateLiveDataRegistration(0, viewModelDetailLiveData);

            if (viewModelDetailLiveData != null) {
                // read viewModel.detailLiveData.value
                viewModelDetailLiveDataValue = viewModelDetailLiveData.getValue();
            }
            if (viewModelDetailLiveDataValue != null) {
                // read viewModel.detailLiveData.value.registerCar
                detailRegisterCar = viewModelDetailLiveDataValue.getRegisterCar();
            }
            if (detailRegisterCar != null) {
                // read viewModel.detailLiveData.value.registerCar.detail
                detailRegisterCarDetail = detailRegisterCar.getDetail();
            }
            // Any null link from the LiveData down to detail leaves the car number null and
            // ecoFuel false.
            if (detailRegisterCarDetail != null) {
                // read viewModel.detailLiveData.value.registerCar.detail.ecoFuel
                detailRegisterCarEcoFuel = detailRegisterCarDetail.isEcoFuel();
                // read viewModel.detailLiveData.value.registerCar.detail.carNumber
                detailRegisterCarCarNumber = detailRegisterCarDetail.getCarNumber();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.menuEnabledLiveData
                viewModelMenuEnabledLiveData = viewModel.getMenuEnabledLiveData();
            }
            updateLiveDataRegistration(2, viewModelMenuEnabledLiveData);

            // read viewModel.menuEnabledLiveData.value
            viewModelMenuEnabledLiveDataBoolean = ViewDataBinding.safeUnbox(viewModelMenuEnabledLiveData != null ? viewModelMenuEnabledLiveData.getValue() : null);
        }
        // Example: a step change to COMPLETED sets 0x8, and only this block reads, giving arrow
        // visible and text hidden; OWNER_NAME gives the reverse, and any other or null step hides
        // both.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.stepLiveData
                viewModelStepLiveData = viewModel.getStepLiveData();
            }
            updateLiveDataRegistration(3, viewModelStepLiveData);

            if (viewModelStepLiveData != null) {
                // read viewModel.stepLiveData.value
                viewModelStepLiveDataValue = viewModelStepLiveData.getValue();
            }
            // read viewModel.stepLiveData.value == PriceStepModel.COMPLETED
            viewModelStepLiveDataValueCompleted = viewModelStepLiveDataValue == PriceStepModel.COMPLETED;
            // read viewModel.stepLiveData.value == PriceStepModel.OWNER_NAME
            viewModelStepLiveDataValueOwnerName = viewModelStepLiveDataValue == PriceStepModel.OWNER_NAME;
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The car number and the image are always set to opposite visibility.
        ViewExtensionKt.setVisible(this.carNumberView, isImageVisibleNot);
        ViewExtensionKt.setVisible(this.imageView, viewModelImageVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        CarNumberViewKt.setCarNumber(this.carNumberView, detailRegisterCarCarNumber, detailRegisterCarEcoFuel);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // Sets the flag variable on the included binding; its views update when executeBindingsOn
        // runs below.
        this.imageFlagBinding.setFlag(viewModelMenuEnabledLiveDataBoolean);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        ViewExtensionKt.setVisible(this.arrowIcon, viewModelStepLiveDataValueCompleted);
        ViewExtensionKt.setVisible(this.textView, viewModelStepLiveDataValueOwnerName);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Click listeners are attached only on a full rebind; the arrow gets a throttled listener
        // with 2000L as its throttle value, the text a plain one.
        ViewExtensionKt.setThrottledClickListener(this.arrowIcon, 2000L, mCallback4);
        this.textView.setOnClickListener(mCallback3);
    }
    // Runs the included binding after its flag was set above, so it draws the current value in the
    // same pass.
    executeBindingsOn(this.imageFlagBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Ids come from the ClickHandler instances made in the constructor; both branches do nothing
    // when the view model is null.
    switch(sourceId) {
      case 1: {
        // viewModel
        kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFirstClick();
        }
        break;
      }
      case 2: {
        // viewModel
        kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        viewModelJavaLangObjectNull1 = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull1) {
            viewModel1.onSecondClick();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): menu
      flag 2 (0x4L): menuEnabled
      flag 3 (0x8L): step
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one model group row in the car meta price registration list. The row shows the group's
 * name, and its image is marked selected when the group's hash id equals the hash id of the view
 * model's selected car meta LiveData. A click on the row passes this row's group to the view
 * model's selectCarMeta. Setters and the LiveData observer set dirty bits and request a rebind;
 * executeBindings then reloads the name only when the group changed or on a full refresh, and
 * recomputes the selection on any change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Objects;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;
import car.info.CarInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ModelGroupBinding extends CarMetaBinding4 implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener mCallback6;

  /**
   * Pending-change bits: 0x1 is the selected car meta LiveData, 0x2 is the view model, 0x4 is the
   * model group and 0x8 is a full refresh from invalidateAll.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final HeyDealerTextView mboundView1;

  private final ImageView mboundView2;

  public ModelGroupBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView,
        mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private ModelGroupBinding(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 1);
    this.mboundView0 = (LinearLayout) paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (HeyDealerTextView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    setRootTag(paramView);
    this.mCallback6 = new ClickHandler(this, 1);
    invalidateAll();
  }

  /**
   * Handles the LiveData under local id 0. Only a whole-value change, field id 0, marks 0x1 and
   * asks for a rebind.
   */
  private boolean onChangeData(LiveData<CarInfo.CarMeta> paramLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 0:
    }
    return onChangeData((LiveData<CarInfo.CarMeta>)paramObject, paramInt2);
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    boolean bool = false;
    CarMetaModel.ModelGroup modelGroup = this.modelGroup;
    RegisterPriceCarMetaViewModel registerPriceCarMetaViewModel = this.viewModel;
    if (registerPriceCarMetaViewModel != null)
      bool = true;
    if (bool)
      registerPriceCarMetaViewModel.selectCarMeta(modelGroup);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 154 and 74 match the ids notified by setViewModel and setModelGroup; any other id returns
    // false.
    if (154 == paramInt) {
      setViewModel((RegisterPriceCarMetaViewModel)paramObject);
    } else {
      if (74 != paramInt)
        return false;
      setModelGroup((CarMetaModel.ModelGroup)paramObject);
    }
    return true;
  }

  public void setModelGroup(CarMetaModel.ModelGroup paramModelGroup) {
    this.modelGroup = paramModelGroup;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  public void setViewModel(RegisterPriceCarMetaViewModel paramRegisterPriceCarMetaViewModel) {
    this.viewModel = paramRegisterPriceCarMetaViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RegisterPriceCarMetaViewModel registerPriceCarMetaViewModel = this.viewModel;
    CarMetaModel.ModelGroup modelGroup = this.modelGroup;
    // 0xF covers every bit, so the selection is recomputed after any change, including a new
    // selected value in the LiveData.
    long changedFlags = 0xFL & dirtyFlags;
    boolean bool = false;
    String name = null;
    if (changedFlags != 0L) {
      LiveData<CarInfo.CarMeta> liveData;
      if (registerPriceCarMetaViewModel != null) {
        liveData = registerPriceCarMetaViewModel.getSelectedCarInfo();
      } else {
        liveData = null;
      }
      // Moves observation to the current view model's LiveData on each pass; with no view model
      // nothing stays observed, and the value is treated as null.
      updateLiveDataRegistration(0, liveData);
      String hashId = modelGroup != null ? modelGroup.getHashId() : null;
      CarInfo.CarMeta carMeta;
      if (liveData != null) {
        carMeta = liveData.getValue();
      } else {
        carMeta = null;
      }
      // Hash ids are compared by content. A null group with no selected value (null on both sides)
      // marks the row selected.
      if (Objects.equals(hashId, carMeta != null ? carMeta.getHashId() : null))
        bool = true;
      // The name is reloaded only for a group change or a full refresh (0xC). Example: a pass
      // caused only by the LiveData (0x1) skips it, and the setText call below is skipped too.
      if ((dirtyFlags & 0xCL) != 0L && modelGroup != null)
        name = modelGroup.getName();
    }
    // Attached only on a full refresh, since the callback reads its fields when clicked.
    if ((0x8L & dirtyFlags) != 0L)
      this.mboundView0.setOnClickListener(this.mCallback6);
    if ((0xCL & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.mboundView1, name);
    if (changedFlags != 0L)
      this.mboundView2.setSelected(bool);
  }
}

/*
 * Binds the car accident info layout to a CarInfoViewModel. It observes the view model's trade car
 * LiveData and fills the accident text views, a repair-info view, an inspection-record card and an
 * included title layout, whose click asks the view model to dismiss. Setters and the LiveData
 * observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the current values and pushes them to the views. The
 * detail's categorized-accident flag decides whether the repair-info view or the two plain
 * accident texts are shown.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import app.util2.DateFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarDetailInspectionRecordModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;
import kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoView;
import kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarAccidentInfoBinding extends CarInfoBinding5 implements ClickHandler.Listener {
  /**
   * Sized 8 to match the view count passed to mapBindings; slot 7 of the mapped array receives the
   * included title layout's binding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  private static final SparseIntArray sViewsWithIds;

  /**
   * Binding of the included title layout, taken from slot 7 of the mapped views; executeBindings
   * gives it mCallback11 as its click listener and flushes it on every pass.
   */
  private final ClickableTextBinding mboundView01;

  private final CarSelreNixInfoView mboundView1;

  private final HeyDealerTextView mboundView2;

  private final HeyDealerTextView mboundView3;

  private final MaterialCardView mboundView4;

  private final HeyDealerTextView mboundView5;

  private final HeyDealerTextView mboundView6;

  private final View.OnClickListener mCallback11;

  /**
   * Pending-change bits: 0x1 is the trade car LiveData, 0x2 is the view model and 0x4 is a full
   * refresh from invalidateAll. Starts with all bits set, and the constructor's invalidateAll then
   * replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CarAccidentInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }

  private CarAccidentInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 is the count of observed local fields, matching the single LiveData registered under
    // id 0 in executeBindings.
    super(paramDataBindingComponent, paramView, 1, (LinearLayout)paramArrayOfObject[0]);
    this.layout.setTag(null);
    this.mboundView01 = (ClickableTextBinding)paramArrayOfObject[7];
    // Registers the included binding as a child so lifecycle and rebind handling from the parent
    // reach it.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (CarSelreNixInfoView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (HeyDealerTextView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (HeyDealerTextView)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MaterialCardView)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (HeyDealerTextView)paramArrayOfObject[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (HeyDealerTextView)paramArrayOfObject[6];
    this.mboundView6.setTag(null);
    setRootTag(paramView);
    this.mCallback11 = new ClickHandler(this, 1);
    // Must stay after mboundView01 is assigned, because invalidateAll also invalidates the
    // included binding.
    invalidateAll();
  }

  static {
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "layout_car_accident_repair_info_title";
    sIncludes.setIncludes(0, arrayOfString, new int[] { 7 }, new int[] { R.layout.layout_car_accident_repair_info_title });
    sViewsWithIds = null;
  }

  /**
   * Called for the LiveData registered under local id 0. Only field id 0, a change of the whole
   * value, marks 0x1 dirty; any other id is ignored and reported as unhandled.
   */
  private boolean onChangeData(LiveData<TradeCarModel> paramLiveData, int paramInt) {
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
    }
    // A change waiting only in the included title binding still counts as pending here.
    if (this.mboundView01.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x4 is set, but it falls inside the 0x7 mask checked in executeBindings, so the next
      // pass reloads every view.
      this.mDirtyFlags = 4L;
    }
    this.mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 0:
    }
    return onChangeData((LiveData<TradeCarModel>)paramObject, paramInt2);
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    boolean bool = false;
    CarInfoViewModel carInfoViewModel = this.viewModel;
    if (carInfoViewModel != null)
      bool = true;
    if (bool)
      carInfoViewModel.requestDismiss();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.mboundView01.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 154 is the same id setViewModel passes to notifyPropertyChanged; any other id is left
    // unhandled and returns false.
    if (154 != paramInt)
      return false;
    setViewModel((CarInfoViewModel)paramObject);
    return true;
  }

  @Override
  public void setViewModel(CarInfoViewModel paramCarInfoViewModel) {
    this.viewModel = paramCarInfoViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits and schedules another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CarInfoViewModel carInfoViewModel = this.viewModel;
    long changedFlags = dirtyFlags & 0x7L;
    Date publishDate = null;
    String accidentDisplay = null;
    CarDetailModel carDetailModel;
    String hashId;
    boolean exist;
    boolean categorizedAccidentEnabled;
    String accidentDescription;
    String accidentRepairsDisplay;
    String publishDateText;
    boolean notCategorized;
    if (changedFlags != 0L) {
      LiveData<TradeCarModel> liveData;
      if (carInfoViewModel != null) {
        liveData = carInfoViewModel.getTradeCar();
      } else {
        liveData = null;
      }
      // Re-registers the observer on every pass, so swapping the view model moves observation to
      // its LiveData; a null view model leaves nothing observed.
      updateLiveDataRegistration(0, liveData);
      TradeCarModel tradeCarModel;
      if (liveData != null) {
        tradeCarModel = liveData.getValue();
      } else {
        tradeCarModel = null;
      }
      if (tradeCarModel != null) {
        carDetailModel = tradeCarModel.getDetail();
        hashId = tradeCarModel.getHashId();
      } else {
        hashId = null;
        carDetailModel = null;
      }
      CarDetailInspectionRecordModel carDetailInspectionRecordModel;
      if (carDetailModel != null) {
        accidentDisplay = carDetailModel.getAccidentDisplay();
        carDetailInspectionRecordModel = carDetailModel.getInspectionRecord();
        categorizedAccidentEnabled = carDetailModel.isCategorizedAccidentEnabled();
        accidentDescription = carDetailModel.getAccidentDescription();
      } else {
        categorizedAccidentEnabled = false;
        accidentDisplay = null;
        carDetailInspectionRecordModel = null;
        accidentDescription = null;
      }
      if (carDetailInspectionRecordModel != null) {
        publishDate = carDetailInspectionRecordModel.getPublishDate();
        accidentRepairsDisplay = carDetailInspectionRecordModel.getAccidentRepairsDisplay();
        exist = carDetailInspectionRecordModel.isExist();
      } else {
        exist = false;
        accidentRepairsDisplay = null;
      }
      // Example: a detail with the categorized flag false gives notCategorized true. That adds the
      // local 0x10 bit, which lets hasAccidentDisplay below be computed. With the flag true, 0x8
      // is added instead and hasAccidentDisplay stays false.
      notCategorized = !categorizedAccidentEnabled;
      if (changedFlags != 0L) {
        if (notCategorized) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // Formats the publish date with the string resource pattern. When there is no inspection
      // record, publishDate is still null here.
      publishDateText = DateFormatter.format2(publishDate,
          this.mboundView5.getResources().getString(R.string.inspection_record_date_fmt));
    } else {
      hashId = null;
      accidentDescription = null;
      accidentRepairsDisplay = null;
      carDetailModel = null;
      publishDateText = null;
      exist = false;
      categorizedAccidentEnabled = false;
      notCategorized = false;
    }
    // Example: not categorized and accidentDisplay "X" gives true; an empty or null
    // accidentDisplay gives false. In categorized mode, the 0x10 bit is absent and the result is
    // false.
    boolean hasAccidentDisplay = (0x10L & dirtyFlags) != 0L ? !TextUtils.isEmpty(accidentDisplay) : false;
    long bindFlags = 0x7L & dirtyFlags;
    // Accident text view visibility: true only when not categorized and there is display text. The
    // categorized repair-info view takes its place otherwise.
    boolean accidentDisplayVisible = bindFlags != 0L ? notCategorized ? hasAccidentDisplay : false : false;
    // The listener is attached only on a full refresh, since it reads the view model when clicked.
    if ((0x4L & dirtyFlags) != 0L)
      this.mboundView01.setClickListener(this.mCallback11);
    if (bindFlags != 0L) {
      ViewExtensionKt.setVisible(this.mboundView1, categorizedAccidentEnabled);
      CarSelreNixInfoViewKt.bindRepairInfo(this.mboundView1, hashId, carDetailModel);
      TextViewBindingAdapter.setText(this.mboundView2, accidentDisplay);
      ViewExtensionKt.setVisible(this.mboundView2, accidentDisplayVisible);
      TextViewBindingAdapter.setText(this.mboundView3, accidentDescription);
      ViewExtensionKt.setVisible(this.mboundView3, notCategorized);
      ViewExtensionKt.setVisible(this.mboundView4, exist);
      TextViewBindingAdapter.setText(this.mboundView5, publishDateText);
      TextViewBindingAdapter.setText(this.mboundView6, accidentRepairsDisplay);
    }
    // Runs unconditionally so pending changes in the included title binding are applied in the
    // same pass.
    ViewDataBinding.executeBindingsOn(this.mboundView01);
  }
}

/*
 * Binds one price order type option, a single text view that is also the layout root. The option's
 * text comes from the type's string resource, and the view is marked selected when the type is the
 * same object as the view model's selected order type LiveData value. A click on the option passes
 * the type to the view model's selectOrderType. Changes only set dirty bits and request a rebind;
 * executeBindings then applies the listener, selection and text according to which bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.enums.PriceOrderTypeModel;
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceOrderTypeBinding extends PriceOrderBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final HeyDealerTextView mboundView1;

  private final View.OnClickListener mCallback4;

  /**
   * Pending-change bits: 0x1 is the selected order type LiveData, 0x2 is the view model, 0x4 is
   * the order type and 0x8 is a full refresh from invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PriceOrderTypeBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView,
        mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
  }

  private PriceOrderTypeBinding(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 1);
    // The root view at index 0 is the bound text view itself, which is why the view count passed
    // to mapBindings is 1.
    this.mboundView1 = (HeyDealerTextView)paramArrayOfObject[0];
    this.mboundView1.setTag(null);
    setRootTag(paramView);
    this.mCallback4 = new ClickHandler(this, 1);
    invalidateAll();
  }

  /**
   * Only a whole-value change (field id 0) of the LiveData registered under id 0 marks 0x1.
   */
  private boolean onChangeData(LiveData<PriceOrderTypeModel> paramLiveData, int paramInt) {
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
    return onChangeData((LiveData<PriceOrderTypeModel>)paramObject, paramInt2);
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    boolean bool = false;
    PriceOrderTypeModel priceOrderTypeModel = this.priceOrderType;
    PriceOrderViewModel priceOrderViewModel = this.viewModel;
    if (priceOrderViewModel != null)
      bool = true;
    if (bool)
      priceOrderViewModel.selectOrderType(priceOrderTypeModel);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Variable ids 154 and 74 match the ids notified by the two setters; anything else is reported
    // unhandled.
    if (154 == paramInt) {
      setViewModel((PriceOrderViewModel)paramObject);
    } else {
      if (74 != paramInt)
        return false;
      setType((PriceOrderTypeModel)paramObject);
    }
    return true;
  }

  public void setType(PriceOrderTypeModel paramPriceOrderTypeModel) {
    this.priceOrderType = paramPriceOrderTypeModel;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  public void setViewModel(PriceOrderViewModel paramPriceOrderViewModel) {
    this.viewModel = paramPriceOrderViewModel;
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
    PriceOrderViewModel priceOrderViewModel = this.viewModel;
    PriceOrderTypeModel priceOrderTypeModel = this.priceOrderType;
    long changedFlags = 0xFL & dirtyFlags;
    boolean selected = false;
    int textResId = 0;
    if (changedFlags != 0L) {
      LiveData<PriceOrderTypeModel> liveData;
      if (priceOrderViewModel != null) {
        liveData = priceOrderViewModel.getSelectedOrderType();
      } else {
        liveData = null;
      }
      updateLiveDataRegistration(0, liveData);
      // This is a reference comparison, not equals. Example: with no view model, the LiveData
      // value is treated as null, so a null type counts as selected and any non-null type does
      // not.
      selected = priceOrderTypeModel == (liveData != null ? liveData.getValue() : null);
      // The text id is read only when the type changed or on a full refresh; it stays 0 for a null
      // type.
      if ((dirtyFlags & 0xCL) != 0L && priceOrderTypeModel != null)
        textResId = priceOrderTypeModel.getTextResId();
    }
    if ((dirtyFlags & 0x8L) != 0L)
      this.mboundView1.setOnClickListener(this.mCallback4);
    // Selection is refreshed on any pending bit, including a change of the observed selected type.
    if (changedFlags != 0L)
      this.mboundView1.setSelected(selected);
    // Uses the same 0xC mask as the read above, so the text id is written only on passes where it
    // was actually loaded.
    if ((dirtyFlags & 0xCL) != 0L)
      this.mboundView1.setText(textResId);
  }
}

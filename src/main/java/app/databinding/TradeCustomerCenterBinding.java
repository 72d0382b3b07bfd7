/*
 * Concrete binding for a three-view layout: a root linear layout, a message text and a call text.
 * It shows the customer-center message found through the view model's trade-car LiveData, and it
 * sends clicks on the call text to the view model's retry. Changes arrive as dirty bits from
 * setViewModel, invalidateAll or the LiveData observer. requestRebind later runs executeBindings,
 * which takes and clears the bits under the lock and updates only the views those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeCustomerCenterBinding extends TradeBinding6
  implements ClickHandler.Listener
{
  /**
   * Both tables are null, so mapBindings maps neither included layouts nor views found only by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final HeyDealerTextView callText;

  private final View.OnClickListener mCallback6;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before the
   * first binding pass.
   */
  private long mDirtyFlags = -1L;
  private final HeyDealerTextView messageText;
  private final LinearLayout rootLayout;

  public TradeCustomerCenterBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings returns an array of three views, indexed 0 to 2, in the order the private
    // constructor reads them.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private TradeCustomerCenterBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 reserves one observed-field slot, the slot 0 that the trade-car LiveData is registered
    // under.
    super(paramDataBindingComponent, paramView, 1);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.messageText = ((HeyDealerTextView)paramArrayOfObject[1]);
    this.messageText.setTag(null);
    this.callText = ((HeyDealerTextView)paramArrayOfObject[2]);
    this.callText.setTag(null);
    // setRootTag links the root view to this binding; mCallback6 is created with id 1 before
    // invalidateAll requests the first pass that attaches it.
    setRootTag(paramView);
    this.mCallback6 = new ClickHandler(this, 1);
    invalidateAll();
  }

  /**
   * Reached through onFieldChange for slot 0; only a change id of 0 sets bit 1 and returns true to
   * ask for a rebind, and any other id leaves the flags unchanged.
   */
  private boolean onChangeTradeCarData(LiveData<TradeCarModel> paramLiveData, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings()
  {
    // True while any dirty bit is still set, until executeBindings clears them.
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      if (l != 0L)
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so pending bits collapse to 4; because 7 & 4 is non-zero, the
      // message is still refreshed along with the click listener.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only field 0, the trade-car LiveData, is observed; the empty case 0 falls through to the
    // handler, and every other id returns false.
    switch (paramInt1)
    {
    default:
      return false;
    case 0:
    }
    return onChangeTradeCarData((LiveData)paramObject, paramInt2);
  }

  // Dirty bits: 1 = trade car data, 2 = view model, 4 = full rebind.
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and zeroed under the lock, so a change that arrives during binding
      // sets fresh bits for another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TradeViewModel localTradeViewModel = this.viewModel;
    // Any of bits 1, 2 or 4 means the message must be read again; for example, setViewModel alone
    // leaves 2, and 7 & 2 = 2 refreshes the text but skips the listener.
    long messageDirty = 7L & dirtyFlags;
    String customerCenterMessage = null;
    if (messageDirty != 0L)
    {
      LiveData<TradeCarModel> localLiveData;
      if (localTradeViewModel != null)
        localLiveData = localTradeViewModel.getTradeCar();
      else
        localLiveData = null;
      // Registering on every refresh moves the observer to the current view model's LiveData, or
      // drops it when that LiveData is null.
      updateLiveDataRegistration(0, localLiveData);
      TradeCarModel localTradeCarModel;
      // Each step of the chain checks for null, so a missing view model, value or etc model leaves
      // the message null.
      if (localLiveData != null)
        localTradeCarModel = localLiveData.getValue();
      else
        localTradeCarModel = null;
      CarEtcModel localCarEtcModel;
      if (localTradeCarModel != null)
        localCarEtcModel = localTradeCarModel.getEtc();
      else
        localCarEtcModel = null;
      if (localCarEtcModel != null)
        customerCenterMessage = localCarEtcModel.getCustomerCenterMessage();
    }
    if (messageDirty != 0L)
      TextViewBindingAdapter.setText(this.messageText, customerCenterMessage);
    // Only a full rebind, bit 4, attaches the click listener, so a view model change alone never
    // reattaches it.
    if ((dirtyFlags & 4L) != 0L)
      this.callText.setOnClickListener(this.mCallback6);
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    // Ignores the callback id and the view; a click before any view model is set does nothing.
    TradeViewModel localTradeViewModel = this.viewModel;
    if (localTradeViewModel != null)
      localTradeViewModel.emitRetry();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean bool = true;
    // 154 is the only variable id this class accepts, the same id that setViewModel announces; any
    // other id returns false to show it was not handled.
    if (154 == paramInt)
      setViewModel((TradeViewModel)paramObject);
    else
      bool = false;
    return bool;
  }

  @Override
  public void setViewModel(TradeViewModel paramTradeViewModel)
  {
    this.viewModel = paramTradeViewModel;
    synchronized (this)
    {
      // ORs in bit 2 so bits already pending are kept; the field is written before the lock, and
      // executeBindings reads it only after taking the flags.
      this.mDirtyFlags = (0x2 | this.mDirtyFlags);
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }
}

/*
 * Binds a trade-info header from a view model's trade car LiveData. The title and subtitle show
 * the car's display name and car number. Containers and buttons are shown or hidden by the car's
 * status, its trade info status and the auction's retry state. The LiveData is observed as local
 * field 0: a new value reaches onFieldChange, which sets bit 0x1 so the framework rebinds.
 * executeBindings derives extra bits (0x8 up to 0x400) from the status to decide which values to
 * read, then applies visibility and text together. Four ClickHandler listeners with source ids 1
 * to 4 route taps to view model methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeInfoBinding12 extends TradeInfoHeaderBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The car image views have no binding expressions, so they are reached by id at slots 7
        // and 8.
        sViewsWithIds.put(R.id.rcl_car_image, 7);
        sViewsWithIds.put(R.id.iv_car_image, 8);
    }

    private final View.OnClickListener saleClickListener;
    private final View.OnClickListener detailClickListener;
    private final FrameLayout mainContainer;
    private final View.OnClickListener retryClickListener;
    private final HeyDealerTextView saleButton;
    private final HeyDealerTextView retryButton;
    private final HeyDealerTextView myCarLabel;

    /**
     * Input bits: 0x1 trade car LiveData, 0x2 viewModel, 0x4 full refresh. The higher bits are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final FrameLayout expiredContainer;
    private final View.OnClickListener postponeClickListener;

    public TradeInfoBinding12(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 are tagged views, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Handles observed field 0. Only field id 0 marks the value as changed; any other id returns
     * false and triggers no rebind.
     */
    private boolean onTradeCarChanged(androidx.lifecycle.MutableLiveData<TradeCarModel> tradeCar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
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
            // 0x4 lies inside the 0x7 mask, so a refresh also reads the LiveData again and
            // registers it again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onTradeCarChanged((androidx.lifecycle.MutableLiveData<TradeCarModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids map to 1 myCarLabel, 2 expiredContainer, 3 retryButton and 4 saleButton, as
        // set in the constructor. A null view model ignores the tap.
        switch (sourceId) {
            case 1: {
                TradeInfoViewModel vM = viewModel;
                if (vM != null) {
                    vM.requestCarStatusChange();
                }
                break;
            }
            case 2: {
                TradeInfoViewModel vM = viewModel;
                if (vM != null) {
                    vM.emitZeroSellAppeal();
                }
                break;
            }
            case 3: {
                TradeInfoViewModel vM = viewModel;
                if (vM != null) {
                    vM.refreshTradeCar();
                }
                break;
            }
            case 4: {
                TradeInfoViewModel vM = viewModel;
                if (vM != null) {
                    vM.updateTradeCar();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (154 == variableId) {
            setViewModel((TradeInfoViewModel) variable);
        }
        else
            return false;
        return true;
    }

    @Override
    public void setViewModel(TradeInfoViewModel val) {
        this.viewModel = val;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfoViewModel viewModel = this.viewModel;
        TradeCarModel tradeCarValue;
        CarStatusModel status;
        String carNumber;
        boolean isMyCar;
        boolean isExpired;
        boolean isPostponed;
        boolean isPending;
        String displayName;
        // Mask 0x7 means any input changed. Getting the LiveData again and calling
        // updateLiveDataRegistration keeps slot 0 observing whatever the current view model
        // returns, or stops observing when that is null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData tradeCar;
            if (viewModel != null) {
                tradeCar = viewModel.getTradeCar();
            } else {
                tradeCar = null;
            }
            updateLiveDataRegistration(0, tradeCar);
            if (tradeCar != null) {
                tradeCarValue = (TradeCarModel) tradeCar.getValue();
            } else {
                tradeCarValue = null;
            }
            CarDetailModel detail;
            TradeInfoStatusModel tradeInfoStatus;
            if (tradeCarValue != null) {
                detail = tradeCarValue.getDetail();
                tradeInfoStatus = tradeCarValue.getTradeInfoStatus();
                status = tradeCarValue.getStatus();
            } else {
                status = null;
                detail = null;
                tradeInfoStatus = null;
            }
            if (detail != null) {
                displayName = detail.getDisplayName();
                carNumber = detail.getCarNumber();
            } else {
                carNumber = null;
                displayName = null;
            }
            // A null status or tradeInfoStatus makes all four flags false, which hides the views
            // driven by status.
            isMyCar = tradeInfoStatus == TradeInfoStatusModel.MY_CAR;
            isExpired = status == CarStatusModel.EXPIRED;
            isPostponed = status == CarStatusModel.POSTPONE;
            isPending = status == CarStatusModel.PENDING;
            // 0x100/0x400 mark that the auction's retry state must be read
            if (isExpired) {
                dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            } else {
                dirtyFlags = dirtyFlags | 0x80L | 0x200L;
            }
            dirtyFlags |= isPending ? 0x10L : 0x8L;
        } else {
            tradeCarValue = null;
            isPending = false;
            displayName = null;
            status = null;
            isMyCar = false;
            isPostponed = false;
            carNumber = null;
            isExpired = false;
        }
        boolean retryAvailable;
        boolean retryUnavailable;
        // Mask 0x500 is set only for an expired car, so the auction is read only then. A null
        // auction counts as no retry, which gives retryUnavailable true. For example, EXPIRED with
        // isRetryAvailable() true gives retryAvailable true and retryUnavailable false.
        if ((dirtyFlags & 0x500L) != 0) {
            AuctionModel auction;
            if (tradeCarValue != null) {
                auction = tradeCarValue.getAuction();
            } else {
                auction = null;
            }
            if (auction != null) {
                retryAvailable = auction.isRetryAvailable();
            } else {
                retryAvailable = false;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                retryUnavailable = !retryAvailable;
            } else {
                retryUnavailable = false;
            }
        } else {
            retryAvailable = false;
            retryUnavailable = false;
        }
        boolean isPendingOrPostponed;
        // For example, PENDING or POSTPONE gives true here. REFUSED gives false here and becomes
        // true later through isRefused.
        if ((dirtyFlags & 0x7L) != 0) {
            if (isPending) {
                isPendingOrPostponed = true;
            } else {
                isPendingOrPostponed = isPostponed;
            }
            // 0x20 marks that the refused state must be checked
            if (isPendingOrPostponed) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            isPendingOrPostponed = false;
        }
        long rebindFlags = dirtyFlags & 0x7L;
        if (rebindFlags != 0) {
            // For any status other than EXPIRED, both retry flags are forced false, so the retry
            // and sale buttons stay hidden. With EXPIRED, exactly one of the two becomes visible.
            if (!isExpired) {
                retryAvailable = false;
                retryUnavailable = false;
            }
        } else {
            retryAvailable = false;
            retryUnavailable = false;
        }
        // showStatus is true for PENDING, POSTPONE or REFUSED. It is false for any other status,
        // and whenever no input bit is set.
        boolean isRefused = (dirtyFlags & 0x20L) != 0 && status == CarStatusModel.REFUSED;
        boolean showStatus = rebindFlags != 0 ? isPendingOrPostponed ? true : isRefused : false;
        if (rebindFlags != 0) {
            // mainContainer follows whether tradeInfoStatus is MY_CAR; expiredContainer is shown
            // only for POSTPONE.
            ViewExtensionKt.setVisible(this.mainContainer, isMyCar);
            ViewExtensionKt.setVisible(this.myCarLabel, showStatus);
            ViewExtensionKt.setVisible(this.expiredContainer, isPostponed);
            ViewExtensionKt.setVisible(this.retryButton, retryAvailable);
            ViewExtensionKt.setVisible(this.saleButton, retryUnavailable);
            TextViewBindingAdapter.setText(this.titleText, displayName);
            TextViewBindingAdapter.setText(this.subtitleText, carNumber);
        }
        // Listeners never change after construction, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.myCarLabel.setOnClickListener(detailClickListener);
            this.expiredContainer.setOnClickListener(retryClickListener);
            this.retryButton.setOnClickListener(postponeClickListener);
            this.saleButton.setOnClickListener(saleClickListener);
        }
    }

    private TradeInfoBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (RoundedCornerLayout) bindings[7]
            , (HeyDealerTextView) bindings[2]
            , (HeyDealerTextView) bindings[1]
            );
        this.mainContainer = (FrameLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.myCarLabel = (HeyDealerTextView) bindings[3];
        this.myCarLabel.setTag(null);
        this.expiredContainer = (FrameLayout) bindings[4];
        this.expiredContainer.setTag(null);
        this.retryButton = (HeyDealerTextView) bindings[5];
        this.retryButton.setTag(null);
        this.saleButton = (HeyDealerTextView) bindings[6];
        this.saleButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);

        // Each source id given here must match a case in _internalCallbackOnClick.
        this.saleClickListener = new ClickHandler(this, 4);

        this.retryClickListener = new ClickHandler(this, 2);

        this.postponeClickListener = new ClickHandler(this, 3);

        this.detailClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }
}

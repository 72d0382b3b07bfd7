/*
 * Shows the highest bid of an untact auction as a label and a formatted price, with an included
 * bid button whose click is passed to the view model. The trade car LiveData is observed in slot 0
 * and sets bit 0x1 on change; a new view model sets 0x2, and invalidateAll sets 0x4.
 * executeBindings recomputes both texts when any of these bits is set, and attaches the click
 * listener only on a full pass. It finally runs the button include. Clicks go through a
 * ClickHandler with source id 1 into _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeUntactBidBinding extends TradeBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // One layout, layout_trade_untact_bid_btn, is included inside slot 1, the untact
        // container, and lands in binding slot 4.
        sIncludes.setIncludes(1
            , new String[] {"layout_trade_untact_bid_btn"}
            , new int[] {4}
            , new int[] {R.layout.layout_trade_untact_bid_btn});
        sViewsWithIds = new SparseIntArray();
        // The view with id shadow sits in slot 5 and is handed to the parent constructor.
        sViewsWithIds.put(R.id.shadow, 5);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.LinearLayout untactContainer;
    private final EmptyBinding2 bidButton;
    private final kr.mimevik.design.component.text.HeyDealerTextView highestLabel;
    private final kr.mimevik.design.component.text.HeyDealerTextView priceText;
    // listeners
    private final android.view.View.OnClickListener bidClickListener;

    public TradeUntactBidBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeUntactBidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the trade car LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.untactContainer = (android.widget.LinearLayout) bindings[1];
        this.untactContainer.setTag(null);
        this.bidButton = (EmptyBinding2) bindings[4];
        setContainedBinding(this.bidButton);
        this.highestLabel = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.highestLabel.setTag(null);
        this.priceText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        bidClickListener = new ClickHandler(this, 1);
        // The click listener is built just above, before invalidateAll schedules the first pass
        // that attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers the text recompute and is also the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too; otherwise its bindings would not rerun on the next pass.
        bidButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, because executeBindings flushes it.
        if (bidButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 154 maps to the trade view model; any other id returns false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.TradeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTradeCar((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTradeCar(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.TradeCarModel> ViewModelTradeCar, int fieldId) {
        // Field id 0 marks a value change of the trade car LiveData. It sets 0x1 and returns true
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change during this pass set a new
            // bit and trigger another pass.
            mDirtyFlags = 0;
        }
        TradeViewModel viewModel = this.viewModel;
        BidModel auctionHighestBid = null;
        java.lang.String untactBidHighestPriceIngResourcesString = null;
        java.lang.String priceFmtResourcesViewModelTradeCarAuctionHighestBidPriceString;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<TradeCarModel> viewModelTradeCar;
            if (viewModel != null) {
                // read viewModel.tradeCar
                viewModelTradeCar = viewModel.getTradeCar();
            } else {
                viewModelTradeCar = null;
            }
            // Re-registering on each pass moves the observer to the current view model's LiveData,
            // or removes it when the view model is null.
            updateLiveDataRegistration(0, viewModelTradeCar);
            TradeCarModel viewModelTradeCarValue;
            if (viewModelTradeCar != null) {
                viewModelTradeCarValue = viewModelTradeCar.getValue();
            } else {
                viewModelTradeCarValue = null;
            }
            AuctionModel auction;
            CarStatusModel status;
            if (viewModelTradeCarValue != null) {
                auction = viewModelTradeCarValue.getAuction();
                status = viewModelTradeCarValue.getStatus();
            } else {
                status = null;
                auction = null;
            }
            if (auction != null) {
                // read viewModel.tradeCar.getValue().auction.highestBid
                auctionHighestBid = auction.getHighestBid();
            }
            // read viewModel.tradeCar.getValue().status == (kr.mimevik.heydealer.enums.CarStatusModel.APPROVED)
            boolean viewModelTradeCarStatusModelApproved = status == CarStatusModel.APPROVED;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTradeCarStatusModelApproved) {
                    // 0x10 and 0x8 only record the branch taken on the local copy; no later test
                    // reads them.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            int highestBidPrice = auctionHighestBid != null ? auctionHighestBid.getPrice() : 0;
            // Example: status APPROVED picks untact_bid_highest_price_ing. Any other status,
            // including a null trade car, picks untact_bid_highest_price_complete.
            untactBidHighestPriceIngResourcesString = viewModelTradeCarStatusModelApproved ? highestLabel.getResources().getString(R.string.untact_bid_highest_price_ing) : highestLabel.getResources().getString(R.string.untact_bid_highest_price_complete);
            // price_fmt receives the highest bid price, or 0 when there is no trade car, auction
            // or highest bid. A highest bid of 1500 is passed as 1500.
            priceFmtResourcesViewModelTradeCarAuctionHighestBidPriceString = priceText.getResources().getString(R.string.price_fmt, Integer.valueOf(highestBidPrice));
        } else {
            priceFmtResourcesViewModelTradeCarAuctionHighestBidPriceString = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the include's root view, and only on a full pass, since the
            // listener object never changes.
            this.bidButton.getRoot().setOnClickListener(bidClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.highestLabel, untactBidHighestPriceIngResourcesString);
            TextViewBindingAdapter.setText(this.priceText, priceFmtResourcesViewModelTradeCarAuctionHighestBidPriceString);
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(bidButton);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after the view model is replaced
        // reaches the new one. With no view model the click does nothing. sourceId is not checked,
        // because this binding creates only one handler.
        kr.mimevik.heydealer.ui.trade.TradeViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

            viewModel.emitCarForDetail();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its LiveData observers follow this binding's
        // lifecycle.
        this.bidButton.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

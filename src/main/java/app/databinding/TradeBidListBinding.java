/*
 * Shows a trade's bids in two recycler lists, along with a bid count and a warning number. Four
 * view-model LiveData are observed in slots 0 to 3, and each has its own dirty bit: 0x1 for
 * out-of-rank bids, 0x2 for the trade car, 0x4 for top bids and 0x8 for the bid count. Bit 0x10
 * marks a new view model and 0x20 marks invalidateAll. executeBindings tests one mask per source,
 * such as 0x34 for the top bids. A change in one LiveData re-reads and rewrites only the views it
 * feeds, while the last two bits refresh everything.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TradeBidListBinding extends TradeInfoBinding2 {

    /**
     * There are no included layouts and no id-tagged views; all six bound views are found by their
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RecyclerView bidList;
    @NonNull
    private final RecyclerView outOfRankList;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout outOfRankContainer;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView bidCountText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView warningText;

    public TradeBidListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each bound view at indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeBidListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.bidList = (RecyclerView) bindings[1];
        this.bidList.setTag(null);
        this.outOfRankContainer = (android.widget.LinearLayout) bindings[2];
        this.outOfRankContainer.setTag(null);
        this.bidCountText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.bidCountText.setTag(null);
        this.outOfRankList = (RecyclerView) bindings[4];
        this.outOfRankList.setTag(null);
        this.warningText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[5];
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone requests a full pass. Every section mask below includes it, and it is
                // the only bit that applies the item spacing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 154 maps to the trade info view model; any other id returns false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four section masks, so a new view model makes every LiveData be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registration order in executeBindings. Slot 1 is cast to
        // MutableLiveData, so the object getTradeCar returns must be one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutOfRankBids((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTradeCar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBids((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBidCount((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutOfRankBids(androidx.lifecycle.LiveData<java.util.List<kr.mimevik.heydealer.model.BidModel>> ViewModelOutOfRankBids, int fieldId) {
        // A LiveData value change arrives with field id 0. Only then is the bit set and true
        // returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeCar(androidx.lifecycle.MutableLiveData<kr.mimevik.heydealer.model.TradeCarModel> ViewModelTradeCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBids(androidx.lifecycle.LiveData<java.util.List<kr.mimevik.heydealer.model.BidModel>> ViewModelBids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBidCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBidCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a LiveData change during
            // this pass adds a new bit and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfoViewModel viewModel = this.viewModel;
        boolean viewModelTradeCarStatusModelBid;
        java.lang.String bidCountString;
        boolean auctionBidsSizeGreaterThanOne;
        List<BidModel> viewModelOutOfRankBidsValue;
        List<BidModel> viewModelBidsValue;
        java.lang.String warningString;
        // 0x3f covers all six bits; if none is set, nothing is computed and nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: if only the bid-count LiveData changed, dirtyFlags is 0x8. This block and
            // the next two are then skipped, and only the warning text is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<BidModel>> viewModelOutOfRankBids;
                if (viewModel != null) {
                    // read viewModel.outOfRankBids
                    viewModelOutOfRankBids = viewModel.getVisibleBids();
                } else {
                    viewModelOutOfRankBids = null;
                }
                // Registering on each pass moves slot 0 to the current view model's LiveData;
                // passing null removes the old observer. Slots 1 to 3 below work the same way.
                updateLiveDataRegistration(0, viewModelOutOfRankBids);
                if (viewModelOutOfRankBids != null) {
                    viewModelOutOfRankBidsValue = viewModelOutOfRankBids.getValue();
                } else {
                    viewModelOutOfRankBidsValue = null;
                }
            } else {
                viewModelOutOfRankBidsValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelTradeCar;
                if (viewModel != null) {
                    // read viewModel.tradeCar
                    viewModelTradeCar = viewModel.getTradeCar();
                } else {
                    viewModelTradeCar = null;
                }
                updateLiveDataRegistration(1, viewModelTradeCar);
                TradeCarModel viewModelTradeCarValue;
                if (viewModelTradeCar != null) {
                    viewModelTradeCarValue = (TradeCarModel) viewModelTradeCar.getValue();
                } else {
                    viewModelTradeCarValue = null;
                }
                AuctionModel viewModelTradeCarAuction;
                TradeInfoStatusModel viewModelTradeCarTradeInfoStatus;
                // A missing trade car leaves status and auction null. Both containers are then
                // hidden, and the count formats 0.
                if (viewModelTradeCarValue != null) {
                    viewModelTradeCarAuction = viewModelTradeCarValue.getAuction();
                    viewModelTradeCarTradeInfoStatus = viewModelTradeCarValue.getTradeInfoStatus();
                } else {
                    viewModelTradeCarTradeInfoStatus = null;
                    viewModelTradeCarAuction = null;
                }
                List<BidModel> auctionBids;
                if (viewModelTradeCarAuction != null) {
                    // read viewModel.tradeCar.getValue().auction.bids
                    auctionBids = viewModelTradeCarAuction.getBids();
                } else {
                    auctionBids = null;
                }
                // read viewModel.tradeCar.getValue().tradeInfoStatus == (kr.mimevik.heydealer.enums.TradeInfoStatusModel.BID)
                viewModelTradeCarStatusModelBid = viewModelTradeCarTradeInfoStatus == TradeInfoStatusModel.BID;
                int auctionBidsSize;
                if (auctionBids != null) {
                    auctionBidsSize = auctionBids.size();
                } else {
                    auctionBidsSize = 0;
                }
                // bid_count_fmt receives the full auction bid count, which does not depend on how
                // many rows either list shows.
                bidCountString = this.bidCountText.getResources().getString(R.string.bid_count_fmt, Integer.valueOf(auctionBidsSize));
                // read (viewModel.tradeCar.getValue().auction.bids.size()) > (1)
                auctionBidsSizeGreaterThanOne = auctionBidsSize > 1;
            } else {
                auctionBidsSizeGreaterThanOne = false;
                viewModelTradeCarStatusModelBid = false;
                bidCountString = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<BidModel>> viewModelBids;
                if (viewModel != null) {
                    // read viewModel.topBids
                    viewModelBids = viewModel.getTopBids();
                } else {
                    viewModelBids = null;
                }
                updateLiveDataRegistration(2, viewModelBids);
                if (viewModelBids != null) {
                    viewModelBidsValue = viewModelBids.getValue();
                } else {
                    viewModelBidsValue = null;
                }
            } else {
                viewModelBidsValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Integer> viewModelBidCount;
                if (viewModel != null) {
                    // read viewModel.bidCount
                    viewModelBidCount = viewModel.getMaxVisibleBidsCount();
                } else {
                    viewModelBidCount = null;
                }
                updateLiveDataRegistration(3, viewModelBidCount);
                // A missing count unboxes to 0, so the warning number is at least 1. A count of 5
                // gives 6.
                int warningCount = ViewDataBinding.safeUnbox(viewModelBidCount != null ? viewModelBidCount.getValue() : null) + 1;
                warningString = this.warningText.getResources().getString(R.string.trade_car_can_select_bid_warning_2, Integer.valueOf(warningCount));
            } else {
                warningString = null;
            }
        } else {
            auctionBidsSizeGreaterThanOne = false;
            viewModelTradeCarStatusModelBid = false;
            viewModelBidsValue = null;
            bidCountString = null;
            warningString = null;
            viewModelOutOfRankBidsValue = null;
        }

        // The container shows only while the trade status is BID. The out-of-rank container shows
        // only when the auction has more than one bid: 1 bid hides it, and 2 bids show it.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewExtensionKt.setVisible(this.container, viewModelTradeCarStatusModelBid);
            ViewExtensionKt.setVisible(this.outOfRankContainer, auctionBidsSizeGreaterThanOne);
            TextViewBindingAdapter.setText(this.bidCountText, bidCountString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The top-bid rows use item_trade_bid and the other list uses
            // item_trade_bid_out_of_rank. The view model is passed to bindItems with each list.
            RecyclerBindingAdapter.bindItems(this.bidList, viewModelBidsValue, R.layout.item_trade_bid, null, null, viewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            RecyclerBindingAdapter.bindItems(this.outOfRankList, viewModelOutOfRankBidsValue, R.layout.item_trade_bid_out_of_rank, null, null, viewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The spacing is set only under 0x20, that is, on the first pass and after each
            // invalidateAll, not on data changes.
            RecyclerBindingAdapter.setItemSpacing(this.outOfRankList, "-14dp", false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The warning is rewritten only when the count LiveData, the view model or a full pass
            // is involved.
            TextViewBindingAdapter.setText(this.warningText, warningString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

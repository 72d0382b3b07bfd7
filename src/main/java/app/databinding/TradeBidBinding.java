/*
 * Binds one bid cell: a profile image for the bid, and a count text built from the auction's bid
 * total and a maximum visible count. Setters set 0x4 for the bid, 0x8 for the view model and 0x10
 * for the bid count. The view model's tradeCar and maxVisibleBidsCount LiveData set 0x1 and 0x2,
 * and invalidateAll sets 0x20. executeBindings uses separate masks, so each view is recomputed
 * only from the inputs it depends on. The view model's isBidCountExceeding decides whether the
 * cell shows the image or the count text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TradeBidBinding extends BidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final BaseCircleImageView profileImage;
    private final HeyDealerTextView countText;
    private final FrameLayout root;
    /**
     * Pending-change bits, guarded by this object's monitor. The field starts at -1 until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1;

    public TradeBidBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0, the tradeCar LiveData. Only field id 0 sets 0x1 and returns true.
     */
    private boolean onChangeTradeCarData(MutableLiveData<TradeCarModel> tradeCarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the maxVisibleBidsCount LiveData. Only field id 0 sets 0x2 and returns true.
     */
    private boolean onChangeCountData(LiveData<Integer> countData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies in every mask used in executeBindings, so every
            // view rebinds.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTradeCarData((MutableLiveData<TradeCarModel>) object, fieldId);
            }
            case 1: {
                return onChangeCountData((LiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 74 is the bid, 154 the view model and 5 the bid count. The value for id 5 is unboxed
        // into an int, so it must be a non-null Integer.
        if (74 == variableId) {
            setBid((BidModel) variable);
        }
        else if (154 == variableId) {
            setViewModel((TradeInfoViewModel) variable);
        }
        else if (5 == variableId) {
            setBidCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBidCount(int bidCount) {
        // The count is stored in the bidType field and later passed to isBidCountExceeding.
        this.bidType = bidCount;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setBid(BidModel bid) {
        this.bid = bid;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(TradeInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass set new bits
        // and trigger another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BidModel bid = this.bid;
        TradeInfoViewModel viewModel = this.viewModel;
        String profileImageUrlBidProfileImageUrl = null;
        String countTextValue = null;
        boolean bidCountNotExceeding = false;
        boolean bidTypeIsBidCountExceeding = false;
        int bidType = this.bidType;

        // 0x24 is 0x20|0x4: the profile URL depends only on the bid.
        if ((dirtyFlags & 0x24L) != 0) {
            if (bid != null) {
                profileImageUrlBidProfileImageUrl = bid.getProfileImageUrl();
            }
        }
        // 0x3b covers every bit except the bid. The inner 0x2b narrows the count text to the two
        // LiveData, the view model and a full rebind.
        if ((dirtyFlags & 0x3bL) != 0) {

                if ((dirtyFlags & 0x2bL) != 0) {
                    LiveData<TradeCarModel> tradeCar = null;
                    LiveData<Integer> maxVisibleBidsCount = null;
                    TradeCarModel dataValue = null;
                    Integer maxVisibleBidsCountValue = null;
                    AuctionModel dataGetAuction = null;
                    List<BidModel> dataGetAuctionGetBids = null;
                    int auctionGetBidsSizeInt0 = 0;
                    int auctionGetBidsSize = 0;
                    int auctionGetBidsSizeIntegerSub4 = 0;


                    if (viewModel != null) {
                        // read viewModel.tradeCar
                        tradeCar = viewModel.getTradeCar();
                        // read viewModel.maxVisibleBidsCount
                        maxVisibleBidsCount = viewModel.getMaxVisibleBidsCount();
                    }
                    // Registers both LiveData on each pass; passing null when there is no view
                    // model removes the old observers.
                    updateLiveDataRegistration(0, tradeCar);
                    updateLiveDataRegistration(1, maxVisibleBidsCount);



                    if (tradeCar != null) {
                        // read viewModel.tradeCar.getValue()
                        dataValue = tradeCar.getValue();
                    }
                    if (maxVisibleBidsCount != null) {
                        // read viewModel.maxVisibleBidsCount.getValue()
                        maxVisibleBidsCountValue = maxVisibleBidsCount.getValue();
                    }


                    if (dataValue != null) {
                        // read data.getAuction()
                        dataGetAuction = dataValue.getAuction();
                    }
                    // safeUnbox turns a null maximum into 0.
                    auctionGetBidsSizeInt0 = ViewDataBinding.safeUnbox(maxVisibleBidsCountValue);


                    if (dataGetAuction != null) {
                        // read data.getAuction().getBids()
                        dataGetAuctionGetBids = dataGetAuction.getBids();
                    }


                    if (dataGetAuctionGetBids != null) {
                        // read data.getAuction().getBids().size()
                        auctionGetBidsSize = dataGetAuctionGetBids.size();
                    }
                    // Example: 10 bids with a maximum of 5 gives 10 - 5 - 3 = 2, shown as "+3"
                    // after the final + 1. A missing auction or bid list counts as 0 bids.
                    auctionGetBidsSizeIntegerSub4 = (int)(auctionGetBidsSize) - (int)(auctionGetBidsSizeInt0);
                    auctionGetBidsSizeIntegerSub4 = (int)(auctionGetBidsSizeIntegerSub4) - (int)(0x3);


                    countTextValue = String.format("+%d", Integer.valueOf(auctionGetBidsSizeIntegerSub4 + 1));
            }

        }
        // 0x38 is 0x20|0x10|0x8: visibility depends on the bid count and the view model, not on
        // the LiveData values.
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                // read viewModel.isBidCountExceeding(bidType)
                bidTypeIsBidCountExceeding = viewModel.isBidCountExceeding(bidType);
            }
                // read !viewModel.isBidCountExceeding(bidType)
                bidCountNotExceeding = !bidTypeIsBidCountExceeding;


        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The two views take opposite values, so exactly one of them is visible.
            ViewExtensionKt.setVisible(this.profileImage, bidCountNotExceeding);
            ViewExtensionKt.setVisible(this.countText, bidTypeIsBidCountExceeding);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The image is loaded whenever the bid changes, even while it is hidden.
            ImageLoaderKt.loadImage(this.profileImage, profileImageUrlBidProfileImageUrl, null, null, null, null, false);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
    }


    private TradeBidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each LiveData.
        super(bindingComponent, root, 2);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.profileImage = (BaseCircleImageView) bindings[1];
        this.profileImage.setTag(null);
        this.countText = (HeyDealerTextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so both views are filled on the first pass.
        invalidateAll();
    }

}

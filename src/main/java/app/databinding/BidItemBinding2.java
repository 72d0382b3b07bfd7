/*
 * Shows one bid inside a card: the bidder's avatar, name, rating with review count, and price,
 * plus a select button. The bid and the trade-info view model are stored in superclass fields and
 * marked with bits 0x1 and 0x2. executeBindings redraws the bid views only on a bid change or the
 * full-refresh bit 0x4, and it installs the two click listeners only on a full refresh. Both
 * clicks come back through _internalCallbackOnClick, which reads the view model and the bid at
 * click time, so clicks see a replaced value without a rebind.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.BidSelectActionModel;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class BidItemBinding2 extends TradeInfoBinding10 implements ClickHandler.Listener {

    private final View.OnClickListener selectClick;
    private final View.OnClickListener containerClick;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView card;
    private final HeyDealerTextView selectButton;
    private final ConstraintLayout layoutContainer;
    /**
     * Bits are 0x1 for the bid, 0x2 for the view model and 0x4 for a full refresh. No view update
     * depends on 0x2, because only the click callback reads the view model.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_won has no binding expression, so this id map is how mapBindings places it in slot 7
        // for the superclass.
        sViewsWithIds.put(R.id.tv_won, 7);
    }

    public BidItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BidItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseCircleImageView) bindings[4]
                , (HeyDealerTextView) bindings[5]
                , (HeyDealerTextView) bindings[6]
                , (HeyDealerTextView) bindings[1]
                , (HeyDealerTextView) bindings[7]
        );
        this.avatarImage.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.selectButton = (HeyDealerTextView) bindings[2];
        this.selectButton.setTag(null);
        this.layoutContainer = (ConstraintLayout) bindings[3];
        this.layoutContainer.setTag(null);
        this.nameText.setTag(null);
        this.ratingText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        selectClick = new ClickHandler(this, 1);
        containerClick = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int dataFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the select button and reports CTA_BUTTON; source 2 is the container and
        // reports BIDS. With no view model set, a click does nothing, and the bid is passed along
        // even when it is null.
        if (sourceId == 1) {
            TradeInfoViewModel tradeInfoViewModel = viewModel;
            BidModel biddingModel = bid;
            if (tradeInfoViewModel != null) {
                tradeInfoViewModel.selectBidWithAction(biddingModel, BidSelectActionModel.CTA_BUTTON);
            }
        }
        else if (sourceId == 2) {
            TradeInfoViewModel tradeInfoViewModel = viewModel;
            BidModel biddingModel = bid;
            if (tradeInfoViewModel != null) {
                tradeInfoViewModel.selectBidWithAction(biddingModel, BidSelectActionModel.BIDS);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setBid((BidModel) variable);
        }
        else if (154 == variableId) {
            setTradeInfo((TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBid(BidModel Bid) {
        this.bid = Bid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setTradeInfo(TradeInfoViewModel TradeInfo) {
        this.viewModel = TradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bidRatings = 0f;
        int bidReviewsCount = 0;
        String bidFullName = null;
        String bidProfileImageUrl = null;
        int bidPrice = 0;
        String ratingAndReviewCount = null;
        String formattedPrice = null;
        BidModel bid = this.bid;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null bid leaves the defaults in place, so the card shows rating 0, 0 reviews,
            // price 0, and no name or image URL.
            if (bid != null) {
                bidRatings = bid.getRatings();
                bidReviewsCount = bid.getReviewsCount();
                bidFullName = bid.getFullName();
                bidProfileImageUrl = bid.getProfileImageUrl();
                bidPrice = bid.getPrice();
            }

            ratingAndReviewCount = this.ratingText.getResources()
                    .getString(R.string.dealer_rating_and_review_count_fmt, bidRatings, bidReviewsCount);
            // Groups thousands by the default locale. For example, 1500000 becomes 1,500,000 in a
            // locale that groups with commas.
            formattedPrice = String.format("%,d", bidPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoaderKt.loadImage(this.avatarImage, bidProfileImageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.nameText, bidFullName);
            TextViewBindingAdapter.setText(this.ratingText, ratingAndReviewCount);
            TextViewBindingAdapter.setText(this.priceText, formattedPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only when the full-refresh bit is set, that is, on the first
            // bind or after invalidateAll. The same handler objects are reused, so a bid change
            // needs no new listener. The container gets a throttled listener with 0L as its
            // numeric argument.
            this.selectButton.setOnClickListener(this.selectClick);
            ViewExtensionKt.setThrottledClickListener(this.layoutContainer, 0L, this.containerClick);
        }
    }
}

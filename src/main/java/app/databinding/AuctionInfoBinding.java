/*
 * Binds an auction model to four text views: a label, a price, an average price and a bidder
 * count. Five views found by id are passed to the parent binding. setAuction stores the model and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under
 * the object lock, then derives all four strings from the model and writes them. Either bit leads
 * to the same full recompute, so there is no path that updates only some of the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util2.PriceFormatter;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BidModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AuctionInfoBinding extends AuctionReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-tagged view to its slot in the binding array. Slots 5 to 9 go to the parent
     * constructor, and slots 0 to 4 are the bound views kept in this class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.view_auction_info, 6);
        sViewsWithIds.put(R.id.view_auction_price, 7);
        sViewsWithIds.put(R.id.review_graph_view, 8);
        sViewsWithIds.put(R.id.indicator, 9);
    }
    // views
    private final ConstraintLayout root;
    private final kr.mimevik.design.component.text.HeyDealerTextView label;
    private final kr.mimevik.design.component.text.HeyDealerTextView price;
    private final kr.mimevik.design.component.text.HeyDealerTextView averagePrice;
    private final kr.mimevik.design.component.text.HeyDealerTextView count;

    public AuctionInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per view index used below, so the count has
        // to cover the highest index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuctionInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. None are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.pm10.library.LineIndicator) bindings[9]
            , (kr.mimevik.heydealer.ui.reviews.detail.view.ReviewGraphView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views only serve to locate them during mapBindings, so each tag is
        // cleared once the reference is held.
        this.root.setTag(null);
        this.label = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.label.setTag(null);
        this.price = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.price.setTag(null);
        this.averagePrice = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.averagePrice.setTag(null);
        this.count = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.count.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every text even if setAuction is never called. In that
        // case the null-auction defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the flags rather than ORing into
                // them, which drops the all-ones initial value that marked the binding as never
                // bound.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 belongs to this layout. Any other id returns false, so callers can
        // tell the variable was not accepted.
        if (7 == variableId) {
            setAuction((kr.mimevik.heydealer.model.AuctionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuction(@Nullable kr.mimevik.heydealer.model.AuctionModel Auction) {
        this.auction = Auction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for id 7 before scheduling the rebind, so observers of this
        // binding learn about the new auction.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setAuction that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionModel auction = this.auction;
        BidModel auctionHighestBid = null;
        java.lang.String labelText = null;
        java.lang.String selectedBidPriceText;
        java.lang.String bidsCountText;
        java.lang.String averageBidsPriceText;
        if ((dirtyFlags & 0x3L) != 0) {
            BidModel auctionSelectedBid;
            java.lang.Integer auctionAverageBidsPrice;
            int auctionBidsCount;
            if (auction != null) {
                // read auction.highestBid
                auctionHighestBid = auction.getHighestBid();
                // read auction.selectedBid
                auctionSelectedBid = auction.getSelectedBid();
                // read auction.averageBidsPrice
                auctionAverageBidsPrice = auction.getAverageBidsPrice();
                // read auction.bidsCount
                auctionBidsCount = auction.getBidsCount();
            } else {
                auctionSelectedBid = null;
                auctionAverageBidsPrice = null;
                // With no auction every number falls back to 0, so the texts show a zero price, a
                // zero average and a count of 0.
                auctionBidsCount = 0;
            }
            int highestBidPrice = auctionHighestBid != null ? auctionHighestBid.getPrice() : 0;
            int selectedBidPrice;
            if (auctionSelectedBid != null) {
                selectedBidPrice = auctionSelectedBid.getPrice();
            } else {
                selectedBidPrice = 0;
            }
            // safeUnbox turns a missing average into 0 instead of throwing on unboxing.
            int averageBidsPrice = ViewDataBinding.safeUnbox(auctionAverageBidsPrice);
            // The count text is the number followed directly by the unit_person string. For
            // example, 12 bids give "12" followed by that unit.
            bidsCountText = auctionBidsCount + this.count.getResources().getString(R.string.unit_person);
            selectedBidPriceText = PriceFormatter.formatPriceEok(selectedBidPrice);
            // read (auction.highestBid.price) > (auction.selectedBid.price)
            boolean highestAboveSelected = highestBidPrice > selectedBidPrice;
            averageBidsPriceText = PriceFormatter.formatPriceEok(averageBidsPrice);
            if ((dirtyFlags & 0x3L) != 0) {
                // The 0x8 and 0x4 bits only record which label branch was taken. They are set on
                // the local copy, and nothing later reads them.
                dirtyFlags |= highestAboveSelected ? 0x8L : 0x4L;
            }
            // Example: a highest bid of 300 and a selected bid of 250 give true, so the label uses
            // selected_bid. With no selected bid the selected price is 0, so any positive highest
            // bid also picks selected_bid. Equal prices or a null auction pick highest_bid. The
            // price view always shows the selected bid price.
            labelText = this.label.getResources().getString(highestAboveSelected ? R.string.selected_bid : R.string.highest_bid);
        } else {
            averageBidsPriceText = null;
            bidsCountText = null;
            selectedBidPriceText = null;
        }

        // Every text is written whenever either dirty bit is set. When neither is set, the null
        // strings above are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelText);
            TextViewBindingAdapter.setText(this.price, selectedBidPriceText);
            TextViewBindingAdapter.setText(this.averagePrice, averageBidsPriceText);
            TextViewBindingAdapter.setText(this.count, bidsCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

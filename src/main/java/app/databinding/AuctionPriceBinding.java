/*
 * Fills an auction price summary, made of a graph and four text views, from one car model. setCar
 * stores the car, sets bit 0x1 and requests a rebind. executeBindings walks car, then auction,
 * then highest bid, using zero for any missing link. It formats the values and writes every view
 * together whenever the car bit or the full-refresh bit 0x2 is set. The two label views mapped by
 * id are handed to the superclass but are not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.time.ReviewGraphKt;
import app.util2.PriceFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PriceCarModel;
import kr.mimevik.heydealer.ui.reviews.detail.view.ReviewGraphView;

public class AuctionPriceBinding extends ReviewGraphBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The two label views carry no binding tags and take slots 6 and 7 of the eight-slot
        // array.
        viewIds.put(R.id.tv_label_average_price, 6);
        viewIds.put(R.id.tv_label_highest_price, 7);
    }
    // views
    private final LinearLayout root;

    public AuctionPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private AuctionPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ReviewGraphView) bindings[5]
            , (HeyDealerTextView) bindings[2]
            , (HeyDealerTextView) bindings[1]
            , (HeyDealerTextView) bindings[4]
            , (HeyDealerTextView) bindings[3]
            , (HeyDealerTextView) bindings[6]
            , (HeyDealerTextView) bindings[7]
            );
        // Clearing each mapped view's tag stops it from being read as a binding tag again.
        this.graph.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.minPrice.setTag(null);
        this.maxPrice.setTag(null);
        this.averagePrice.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with only the full-refresh bit, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the car variable is accepted. Any other id returns false and changes nothing.
        if (115 == variableId) {
            setCar((PriceCarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCar(PriceCarModel Car) {
        this.car = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested after the dirty bit is set, so the next executeBindings always
        // sees the new car.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setCar arriving mid-bind sets its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are what get formatted when the car, its auction or the highest bid
        // is null. For example, a car without an auction gives formatPriceEok(0) for all three
        // prices and a count of 0 in the bids-count string.
        int carAuctionAverageBidsPrice = 0;
        java.lang.String textBindingAdapter = null;
        java.lang.String carAuctionSummaryBidsCountCarAuctionBidsCountTextCarAuctionBidsCount = null;
        java.lang.String textBindingAdapterCarAuctionAverageBidsPriceCarAuctionAverageBidDiffTextCarAuctionAverageBidDiffTextCarAuctionAverageBidDiff = null;
        int carAuctionAverageBidDiff = 0;
        int carAuctionHighestBidPrice = 0;
        int carAuctionBidsCount = 0;
        kr.mimevik.heydealer.model.PriceCarModel car = this.car;
        java.lang.String textBindingAdapterCarAuctionHighestBidPriceFormatCarAuctionHighestBidPriceTextCarAuctionHighestBidPrice = null;
        kr.mimevik.heydealer.model.PriceCarModel.Auction carAuction = null;
        kr.mimevik.heydealer.model.PriceCarModel.Auction.Bid carAuctionHighestBid = null;

        // 0x3 covers setCar (0x1) and invalidateAll (0x2). There is no finer split because every
        // view depends on the same car.
        if ((dirtyFlags & 0x3L) != 0) {


                if (car != null) {
                    // read car.auction
                    carAuction = car.getAuction();
                }


                if (carAuction != null) {
                    // read car.auction.highestBid
                    carAuctionHighestBid = carAuction.getHighestBid();
                    // read car.auction.averageBidsPrice
                    carAuctionAverageBidsPrice = carAuction.getAverageBidsPrice();
                    // read car.auction.bidsCount
                    carAuctionBidsCount = carAuction.getBidsCount();
                    // read car.auction.averageBidDiff
                    carAuctionAverageBidDiff = carAuction.getAverageBidDiff();
                }

            // The highest bid can be missing even when an auction exists. Its price then stays 0.
            if(carAuctionHighestBid != null) {
                // read car.auction.highestBid.price
                carAuctionHighestBidPrice = carAuctionHighestBid.getPrice();
            }
                // read PriceFormatter.formatPriceEok(car.auction.averageBidsPrice)
                textBindingAdapter = PriceFormatter.formatPriceEok(carAuctionAverageBidsPrice);
                // read @string/bids_count_fmt(car.auction.bidsCount)
                carAuctionSummaryBidsCountCarAuctionBidsCountTextCarAuctionBidsCount = maxPrice.getResources().getString(R.string.bids_count_fmt, carAuctionBidsCount);
                // read PriceFormatter.formatPriceEok(car.auction.averageBidDiff)
                textBindingAdapterCarAuctionAverageBidsPriceCarAuctionAverageBidDiffTextCarAuctionAverageBidDiffTextCarAuctionAverageBidDiff = PriceFormatter.formatPriceEok(carAuctionAverageBidDiff);
                // read PriceFormatter.formatPriceEok(car.auction.highestBid.price)
                textBindingAdapterCarAuctionHighestBidPriceFormatCarAuctionHighestBidPriceTextCarAuctionHighestBidPrice = PriceFormatter.formatPriceEok(carAuctionHighestBidPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The graph receives the whole car, null included, and reads from it itself.
            ReviewGraphKt.bindAuctionGraph(this.graph, car);

            // Written as computed: minPrice gets the average bids price, maxPrice the bids-count
            // text, averagePrice the average bid difference and count the highest bid price.
            TextViewBindingAdapter.setText(this.minPrice, textBindingAdapter);
            TextViewBindingAdapter.setText(this.maxPrice, carAuctionSummaryBidsCountCarAuctionBidsCountTextCarAuctionBidsCount);
            TextViewBindingAdapter.setText(this.averagePrice, textBindingAdapterCarAuctionAverageBidsPriceCarAuctionAverageBidDiffTextCarAuctionAverageBidDiffTextCarAuctionAverageBidDiff);
            TextViewBindingAdapter.setText(this.count, textBindingAdapterCarAuctionHighestBidPriceFormatCarAuctionHighestBidPriceTextCarAuctionHighestBidPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

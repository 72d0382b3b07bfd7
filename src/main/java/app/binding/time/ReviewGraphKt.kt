/*
 * Binding adapter that sets the review graph to highlight the highest price and passes it the
 * auction's bids and top bid price.
 */
@file:JvmName("ReviewGraphKt")

package app.binding.time

import androidx.databinding.BindingAdapter
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PriceCarModel
import kr.mimevik.heydealer.ui.reviews.detail.view.ReviewGraphView

@BindingAdapter("auctionData")
fun ReviewGraphView.bindAuctionGraph(auctionCarData: PriceCarModel?) {
    // Null data returns early and leaves the view unconfigured.
    auctionCarData ?: return

    setGraphPolicy(ReviewGraphView.GraphPolicy.HIGHLIGHT_HIGHEST_PRICE)

    textSize = 10F

    gridColor = R.color.divider

    auctionCarData.auction.let {
        setHighestPriceBids(
            bids = it.bids,
            highestPrice = it.highestBid.price.toFloat()
        )
    }
}

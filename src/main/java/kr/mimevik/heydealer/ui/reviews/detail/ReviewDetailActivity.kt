/*
 * Shows a traded car's review detail: an image pager whose first page carries an auction info
 * panel, and a bid graph. Both are filled each time the view model's trade car LiveData emits. The
 * activity is opened through start, which passes the car hash id and referrer as extras. On
 * creation it logs an analytics event with the referrer's label. View model flows drive
 * navigation: review events open the dealer screen, trade car events open the car info screen, and
 * dealer profile events show a toast.
 */
package kr.mimevik.heydealer.ui.reviews.detail

import event.EmptyEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.analytics.AnalyticsManager
import app.analytics2.AnalyticsEvents
import app.databinding.ReviewDetailBinding
import activity.BaseActivity
import carimage.CarImagePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.heydealer.enums.CarImageLoadType
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.carinfo.CarInfoActivity
import kr.mimevik.heydealer.ui.dealer.DealerActivity
import kr.mimevik.library.ui.image.CarImageDetailActivity
import app.ui.base.ActivityTemplate as ActivityOpener
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener as PagerListener

@AndroidEntryPoint
class ReviewDetailActivity : Hilt_ReviewDetailActivity<ReviewDetailBinding, ReviewDetailViewModel, EmptyEvent>(
    R.layout.activity_review_detail,
    "리뷰 상세보기"
) {
    override val viewModel: ReviewDetailViewModel by viewModels()

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    companion object : ActivityOpener<ReviewDetailActivity>() {
        fun start(context: Context, carHashId: String, referrer: ReviewReferrer) {
            startActivity(
                context,
                "KEY_CAR_HASH_ID" to carHashId,
                "KEY_REFERRER" to referrer,
            )
        }
    }

    private fun showCarImages(model: TradeCarModel) {
        val auctionBinding = binding.toolbar
        auctionBinding.pager.apply {
            // Taps on page 0, which lies under the auction info panel, do nothing. Taps on any
            // later page open the image viewer with the car's image URLs.
            val adapter = CarImagePagerAdapter(CarImageLoadType.CROP, skipFirst = true) {
                if (binding.toolbar.pager.currentItem > 0) {
                    CarImageDetailActivity.Launcher.start(this@ReviewDetailActivity, model.detail.imageUrls, it, model.detail.shortLocation)
                }
            }
            // The first image is duplicated so that page 0 can serve as the auction info page.
            // With images a and b, the pager gets a, a, b. With no images, it gets an empty list.
            val images = model.detail.imageUrls.toMutableList().takeIf { it.isNotEmpty() }?.also {
                it.add(0, it[0])
            }
            adapter.setImages(images ?: emptyList())

            this.adapter = adapter
            // While the info panel is visible, shifting each page by minus its width times its
            // position cancels the pager's own scroll, so the pages stay in place and only the
            // panel moves.
            this.setPageTransformer(true) { page, position ->
                if (auctionBinding.viewAuctionInfo.visibility == View.VISIBLE) {
                    page.translationX = -page.width * position
                }
            }
            addOnPageChangeListener(object : PagerListener() {
                override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {
                    // The panel stays visible only while the scroll starts from page 0, and it
                    // slides left by the scroll offset. For example, 300 pixels into a swipe puts
                    // it at -300.
                    auctionBinding.viewAuctionInfo.visibility = if (pos == 0) View.VISIBLE else View.GONE
                    if (pos == 0) {
                        auctionBinding.viewAuctionInfo.translationX = (-posOffsetPixels).toFloat()
                    }
                }
            })
        }

        auctionBinding.indicator.setupWithViewPager(auctionBinding.pager)
    }

    /*
    * 낙찰차 입찰 그래프 보여주기
    * 1) 차량의 모든 Bid 내역
    * 2) 최고가 Bid 의 가격
    * */
    private fun showBidGraph(model: TradeCarModel) {
        binding.toolbar.graph.apply {
            labelAngle = 45
            val bids = model.auction.bids
            val selectedBid = model.auction.highestBid
            // The auction must have a highest bid, because the !! throws when it is null.
            setSelectedPriceBids(bids, selectedBid!!.price.toFloat())
        }
    }

    private fun showCarInfoActivity(tradeCar: TradeCarModel) {
        CarInfoActivity.launch(this, tradeCar.hashId, tradeCar.status)
    }

    private fun startDealerActivity(dealerHashId: String) {
        // The current car's hash id from the view model is passed along with the dealer id.
        DealerActivity.startWithCallback(this, dealerHashId, viewModel.carHashId, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.logEventWithValue(
            AnalyticsEvents.tradeResultDetailEvent,
            viewModel.referrer.label
        )

        with(viewModel) {
            tradeCar.observeLiveData {
                showCarImages(it)
                showBidGraph(it)
            }

            dealerProfileEvents.observeFlow {
                showToast(R.string.can_not_move_dealer_profile, ToastTypeModel.DEFAULT)
            }

            reviewEvents.observeFlow(::startDealerActivity)

            tradeCarEvents.observeFlow(::showCarInfoActivity)
        }
    }
}

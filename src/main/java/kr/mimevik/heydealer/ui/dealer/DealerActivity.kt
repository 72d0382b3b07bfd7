/*
 * Hosts a dealer profile screen and supplies the intents that open it with a dealer id, an
 * optional car id and an optional bid. In onCreate it subscribes to three view-model request flows
 * that open a rating popup, photo reviews or review details. If the bid exists and is not selected
 * yet, a SelectDealerFragment sheet is placed in the frame. Touches and drags on the list then
 * call refresh on that sheet. onReset returns RESULT_OK and closes the screen.
 */
package kr.mimevik.heydealer.ui.dealer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import dagger.hilt.android.AndroidEntryPoint
import dialog.PopupDialogBuilder
import event.EmptyEvent
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.DealerModel
import kr.mimevik.heydealer.ui.dealer.select.SelectDealerFragment
import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailActivity
import kr.mimevik.heydealer.ui.reviews.detail.ReviewReferrer
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewActivity
import ui.listeners.StateCallback
import app.databinding.DealerBinding

@AndroidEntryPoint
class DealerActivity : HiltDealerActivity<DealerBinding, DealerViewModel, EmptyEvent>(R.layout.activity_dealer, "딜러 프로필"), StateCallback {

    override val viewModel: DealerViewModel by viewModels()
    /**
     * Stays null unless showBidIfUnselected created a sheet; dismissSelectDealerSheet relies on
     * that null check.
     */
    private var selectDealerFragment: SelectDealerFragment? = null

    companion object : ActivityTemplate<DealerActivity>() {
        private const val KEY_DEALER_HASH_ID = "KEY_DEALER_HASH_ID"
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        private const val KEY_BID = "KEY_BID"

        /**
         * Reads hash_id and car_hash_id from the link. A missing hash_id is reported through
         * ErrorHandler, and the intent is still built.
         */
        fun createIntentFromDeepLink(context: Context, deepLink: Uri): Intent {
            val dealerHashId = deepLink.getQueryParameter("hash_id") ?: run {
                ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]$deepLink 에 hash_id 정보가 없음"))
                ""
            }
            val carHashId = deepLink.getQueryParameter("car_hash_id")
            return createIntent(
                context = context,
                dealerHashId = dealerHashId,
                carHashId = carHashId,
            )
        }

        /**
         * Packs each argument as an extra under its key; a null car id or bid is passed along as
         * its pair.
         */
        fun createIntent(
            context: Context,
            dealerHashId: String,
            carHashId: String? = null,
            bid: BidModel? = null,
        ): Intent = getIntent(
            context,
            KEY_DEALER_HASH_ID to dealerHashId,
            KEY_CAR_HASH_ID to carHashId,
            KEY_BID to bid,
        )

        /**
         * Builds the intent with createIntent and starts the activity without waiting for a
         * result.
         */
        fun start(
            context: Context,
            dealerHashId: String,
            carHashId: String,
            bid: BidModel? = null,
            selectable: Boolean = false,
        ) {
            context.startActivity(createIntent(context, dealerHashId, carHashId, bid))
        }

        /**
         * Starts the screen for a result through the template; onSelectDealer runs from
         * subscribeAction.
         */
        fun startWithCallback(
            context: Context,
            dealerHashId: String,
            carHashId: String,
            bid: BidModel?,
            onSelectDealer: () -> Unit = {},
        ) {
            startActivityForResult(
                context,
                KEY_DEALER_HASH_ID to dealerHashId,
                KEY_CAR_HASH_ID to carHashId,
                KEY_BID to bid,
                subscribeAction = { onSelectDealer() },
            )
        }
    }

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    /**
     * Hands RESULT_OK with an empty intent to a caller that started this for a result, then
     * closes.
     */
    override fun onReset() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * The processing overlay follows the visibility reported through StateCallback.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        binding.processingView.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.black, false)

        // The rating popup opens on dialRequests, the photo reviews on shareRequests and the
        // review detail, which receives a review id, on reviewRequests.
        withViewModel { viewModel ->
            viewModel.dialRequests.observeFlow { showRatingPopup() }
            viewModel.shareRequests.observeFlow { openPhotoReviews(it) }
            viewModel.reviewRequests.observeFlow { openReviewDetail(it) }
        }

        // The sheet is created before the listeners that refresh it are attached.
        showBidIfUnselected()
        setupListeners()
    }

    /**
     * Does nothing when there is no bid or the bid is already selected.
     */
    private fun showBidIfUnselected() {
        viewModel.bid?.takeUnless { it.isSelected }?.let { bid ->
            showSelectDealerSheet(bid)
        }
    }

    private fun showSelectDealerSheet(bid: BidModel) {
        selectDealerFragment = SelectDealerFragment.create(
            fm = supportFragmentManager,
            containerId = binding.frame.id,
            bid = bid,
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Returns false so the RecyclerView still handles every touch; only ACTION_UP triggers the
        // refresh.
        binding.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                dismissSelectDealerSheet()
            }

            false
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Drag start is caught as well, since a scroll may begin without an ACTION_UP
                // reaching this listener first.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) dismissSelectDealerSheet()
            }
        })
    }

    private fun showRatingPopup() {
        PopupDialogBuilder(this)
            .setTitle(R.string.dealer_review_rating_popup_title)
            .setMessage(R.string.dealer_review_rating_popup_content)
            .setPositiveButton(R.string.confirm)
            .show()
    }

    /**
     * The dealer id comes from the view model, and the name comes from the emitted model.
     */
    private fun openPhotoReviews(model: DealerModel) {
        PhotoReviewActivity.start(
            context = this,
            dealerHashId = viewModel.dealerHashId,
            dealerName = model.fullName,
        )
    }

    private fun openReviewDetail(reviewId: String) {
        // The review id is passed as carHashId.
        ReviewDetailActivity.start(
            context = this,
            carHashId = reviewId,
            referrer = ReviewReferrer.DEALER_PROFILE,
        )
    }

    /**
     * Calls refresh on the sheet if one was created and does nothing otherwise.
     */
    private fun dismissSelectDealerSheet() {
        selectDealerFragment?.refresh()
    }
}

/*
 * Opens the recent-review screen for one car. The companion builds intents that carry the car hash
 * id under the view model's key, either from an id passed in directly or from a deep link's query
 * parameter. The activity gets its view model through viewModels() and calls
 * readTransitionFromIntent with BOTTOM_UP after the base onCreate. It turns each ShowSimilarCars
 * event from the view model into a similar-car dialog.
 */
package kr.mimevik.heydealer.ui.reviews.recent

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.RecentReviewsBinding
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewViewModel.Companion.KEY_CAR_HASH_ID
import kr.mimevik.heydealer.ui.similarcar.SimilarCarDialogFragment
import kr.mimevik.library.enums.ActivityTransitionType

class RecentReviewActivity : HiltRecentReviewActivity<RecentReviewsBinding, RecentReviewViewModel, RecentReviewViewModel.UiEvent>(
    R.layout.activity_recent_review,
    "견적결과 판매후기"
) {

    companion object : ActivityTemplate<RecentReviewActivity>() {
        /**
         * The extra is stored under KEY_CAR_HASH_ID, the key RecentReviewViewModel reads with
         * getRequired, so both sides must keep using the same constant.
         */
        fun createIntent(context: Context, carHashId: String) = getIntent(
            context,
            KEY_CAR_HASH_ID to carHashId
        )

        // A deep link without a car is reported and opened with an empty id
        fun createDeepLinkIntent(context: Context, deepLink: Uri) = createIntent(
            context,
            deepLink.getQueryParameter(KEY_CAR_HASH_ID_DEEPLINK)
                ?: "${deepLink}에 car 정보가 없음".let {
                    ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]$it"))
                    ""
                }
        )

        /**
         * This is the query parameter name in deep links, and it differs from the intent extra
         * key: a query car=abc yields the id abc.
         */
        private const val KEY_CAR_HASH_ID_DEEPLINK = "car"
    }

    override val viewModel: RecentReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)
    }

    /**
     * A UiEvent subtype shows something on screen only if it has a branch here.
     */
    override fun handleViewEvent(event: RecentReviewViewModel.UiEvent) {
        when (event) {
            is RecentReviewViewModel.UiEvent.ShowSimilarCars -> showSimilarCarDialog(event.similarCarInfo)
        }
    }

    /**
     * The dialog's companion show puts the info into the dialog's arguments under
     * KEY_SIMILAR_CAR_INFO.
     */
    private fun showSimilarCarDialog(similarCarInfo: SimilarCarInfoModel) {
        with(SimilarCarDialogFragment) {
            show(supportFragmentManager, similarCarInfo)
        }
    }
}

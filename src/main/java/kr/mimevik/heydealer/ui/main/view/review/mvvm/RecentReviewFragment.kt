/*
 * Shows recent reviews and turns the view model's data and one-off events into adapter updates,
 * analytics calls and activity starts. One lazily built adapter, bound to the view model, is
 * shared by the recycler view, the observers and applyFilter. Click events for a review open its
 * detail screen, and register events record a referrer preference before starting registration.
 */
package kr.mimevik.heydealer.ui.main.view.review.mvvm

import android.os.Bundle
import android.view.View
import base.android.common.analytics.AnalyticsTracker
import base.android.common.ui.component.FragmentCompanion
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.analytics.AnalyticsEvents
import kr.mimevik.heydealer.databinding.FragmentRecentReviewBinding
import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment
import kr.mimevik.heydealer.ui.main.view.review.mvvm.adapter.RecentReviewAdapter
import kr.mimevik.heydealer.ui.register.RegisterActivity
import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailActivity
import kr.mimevik.heydealer.util.PreferenceHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentReviewFragment : BaseFragment<FragmentRecentReviewBinding, RecentReviewViewModel>(R.layout.fragment_recent_review) {
    companion object : FragmentCompanion<RecentReviewFragment>(RecentReviewFragment::class.java.simpleName)

    override val viewModel by viewModel<RecentReviewViewModel>()

    /**
     * Being lazy, the adapter exists from the first use, even if applyFilter runs before
     * onViewCreated.
     */
    private val recentReviewAdapter by lazy { RecentReviewAdapter(viewModel) }

    /**
     * The flag goes to the adapter first and only then is the view model asked to refresh, so both
     * calls belong together.
     */
    fun applyFilter(includeTwoWheel: Boolean) {
        recentReviewAdapter.setFilterEnabled(includeTwoWheel)
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding {
            recyclerView.adapter = recentReviewAdapter
            // With no item animator, resubmitted lists and empty-state switches show at once,
            // without change animations.
            recyclerView.itemAnimator = null
        }

        withViewModel {
            observeData(reviews) { recentReviewAdapter.submitReviews(it) }
            // Emptiness comes from its own stream, so the empty state is switched apart from the
            // review list itself.
            observeData(isEmpty) { if (it) recentReviewAdapter.showEmptyState() else recentReviewAdapter.hideEmptyState() }
            observeEvent(reviewClicks) { carHashId ->
                AnalyticsTracker.trackWithLabel(AnalyticsEvents.Review.ITEM_CLICK, carHashId)
                ReviewDetailActivity.start(context, carHashId, ReviewDetailActivity.Source.REVIEW)
            }
            observeEvent(registerClicks) {
                // Remember that the registration was started from the reviews
                PreferenceHelper.setPreference("preferenceKeyRegisterReferrer", "review")
                RegisterActivity.start(requireContext())
                AnalyticsTracker.trackWithLabel(AnalyticsEvents.REGISTER_CLICK, "메인_리뷰_")
            }
        }
    }
}

/*
 * Lists items in a recycler view with a divider drawable between rows, and opens a post's link
 * whenever the view model emits a post event. The view model comes from the activity's store, so
 * the fragment shares one instance with whatever else uses that store. Each emitted post is first
 * tracked under its own analytics event name and then passed to PhoneDialer as an absolute URL
 * with its scheme.
 */
package kr.mimevik.heydealer.ui.main.bidtip

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import base.android.common.analytics.AnalyticsTracker
import base.android.common.ui.component.FragmentCompanion
import base.android.common.ui.component.decoration.DividerDecoration
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.FragmentBidTipBinding
import kr.mimevik.heydealer.model.PostModel
import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment
import kr.mimevik.heydealer.util.PhoneDialer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BidTipFragment : BaseFragment<FragmentBidTipBinding, BidTipViewModel>(R.layout.fragment_bid_tip) {
    companion object : FragmentCompanion<BidTipFragment>(BidTipFragment::class.java.simpleName)

    // Shared with the hosting activity
    override val viewModel by sharedViewModel<BidTipViewModel>(null, { activity as ViewModelStoreOwner })

    private fun openPost(post: PostModel) {
        AnalyticsTracker.track(post.analyticsEventName)
        PhoneDialer.openUrl(context, post.absoluteUrlWithScheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding {
            // The system display metrics turn 20dp into pixels, e.g. 40 at density 2.0; toInt
            // drops any fraction.
            val dp20 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
            // The !! makes a missing drawable fail here rather than inside the decoration.
            val drawable = requireContext().getDrawable(R.drawable.ic_divider_bid_tip)!!
            recyclerView.addItemDecoration(DividerDecoration(1, dp20, drawable))
        }

        withViewModel {
            observeEvent(postEvents) { openPost(it) }
        }
    }
}

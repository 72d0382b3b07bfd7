/*
 * Shows the notice screen; when its view model emits a selected notice, it opens a web view
 * activity with that notice's URL and title. Opening happens only through the one-off notice
 * event, not the list state.
 */
package kr.mimevik.heydealer.ui.notice

import activity.Singleton
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.NoticeBinding
import app.ui.base.ActivityTemplate
import app.util2.LiveEvent
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R
import activity.BaseActivity
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity
import kr.mimevik.library.enums.ActivityTransitionType

@AndroidEntryPoint
class NoticeActivity: Hilt_NoticeActivity<NoticeBinding, NoticeViewModel, Singleton>(R.layout.activity_notice, "공지사항") {
    companion object : ActivityTemplate<NoticeActivity>()

    override val viewModel: NoticeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Runs after super.onCreate with BOTTOM_UP as the value passed in; what it does with the
         * intent is defined in the base class.
         */
        readTransitionFromIntent(ActivityTransitionType.BOTTOM_UP)

        with(viewModel) {
            notice.observeFlow {
                // Every notice event delivered starts a separate activity, so two selections open
                // two web views.
                startActivity(BaseWebViewActivity.createIntent(this@NoticeActivity, it.url, it.title, null, true, true))
            }
        }
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

}

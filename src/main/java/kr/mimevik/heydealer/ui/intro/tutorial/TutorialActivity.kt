/*
 * The first-run tutorial screen, shown without a transition and with system bars visible. Its
 * MotionLayout is set to the hide state and then animates to its end state once laid out. On the
 * first tutorial only, it queues two delayed sign-up reminder notifications through WorkManager. A
 * navigation event from the view model cancels those reminders and reverses the animation. Once
 * the layout is back at hide, it opens the main screen with that event; an agree event only shows
 * a toast.
 */
package kr.mimevik.heydealer.ui.intro.tutorial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.doOnLayout
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.ui.base.ActivityTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.work.NotificationWorker
import kr.mimevik.heydealer.work.ReminderInterval
import kr.mimevik.library.enums.ActivityTransitionType
import app.register.RegisterEvent
import app.prefs.PreferenceStore
import app.util2.Toaster
import java.util.concurrent.TimeUnit
import androidx.work.WorkManager
import app.databinding.TutorialBinding

class TutorialActivity : HiltTutorialActivity<TutorialBinding, TutorialViewModel, TutorialViewModel.UiState>(
    R.layout.activity_tutorial,
    "튜토리얼",
) {

    companion object : ActivityTemplate<TutorialActivity>()

    override val viewModel by viewModels<TutorialViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.NONE)
        showSystemBars()

        with(binding.motionLayout) {
            // The layout jumps to hide first, and the forward transition waits for doOnLayout so
            // that it runs on measured views.
            transitionToState(R.id.hide)
            doOnLayout {
                binding.motionLayout.transitionToEnd()
            }
        }

        // 회원가입 리마인더 알림 등록
        if (PreferenceStore.isFirstTutorial()) {
            scheduleSignUpNotifications()
            // Clearing the flag after scheduling means later launches do not queue the reminders
            // again.
            PreferenceStore.setFirstTutorial(false)
        }

        with(viewModel) {
            // Navigation events lead to the exit animation; agree events only show a message.
            navigation.observeFlow(::hideContentAndShowMain)
            agreeEvent.observeFlow {
                Toaster.showDefaultRes(R.string.no_agree_info_text)
            }
        }
    }

    /**
     * UiState updates are ignored here.
     */
    override fun handleViewEvent(event: TutorialViewModel.UiState) {
    }

    // 뒤로 가기 무시
    override fun onBackPressed() {
    }

    private fun scheduleSignUpWork(interval: ReminderInterval, type: Int) {
        // Each reminder is one-off delayed work that carries its type under EXTRA_TYPE and is
        // tagged with the interval's label, so cancelSignUpWork can later find it by that tag.
        val work = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInputData(workDataOf("EXTRA_TYPE" to type))
            .setInitialDelay(interval.delayMillis, TimeUnit.MILLISECONDS)
            .addTag(interval.label)
            .build()
        WorkManager.getInstance(this).enqueue(work)
    }

    private fun scheduleSignUpNotifications() {
        // Type 1 pairs with the first interval and type 2 with the second.
        scheduleSignUpWork(ReminderInterval.NEED_SIGN_UP_1, 1)
        scheduleSignUpWork(ReminderInterval.NEED_SIGN_UP_2, 2)
    }

    private fun cancelSignUpWork(interval: ReminderInterval) {
        // Cancels every piece of work carrying this label, including any queued on an earlier
        // launch.
        WorkManager.getInstance(this).cancelAllWorkByTag(interval.label)
    }

    private fun cancelSignUpNotifications() {
        cancelSignUpWork(ReminderInterval.NEED_SIGN_UP_1)
        cancelSignUpWork(ReminderInterval.NEED_SIGN_UP_2)
    }

    private fun hideContentAndShowMain(navigationModel: RegisterEvent) {
        // Once the user moves on, pending sign-up reminders are dropped.
        cancelSignUpNotifications()
        binding.motionLayout.transitionToStart()
        // The listener acts only on completion at the hide state, which is the reversed start, so
        // the main screen opens after the content has hidden.
        binding.motionLayout.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                if (currentId == R.id.hide) {
                    openMainActivity(navigationModel)
                }
            }
        })
    }

    private fun openMainActivity(navigationModel: RegisterEvent) {
        MainActivity.start(this, navigationModel)
    }
}

package kr.mimevik.heydealer.ui.intro.tutorial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.s_2
import androidx.core.view.doOnLayout
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.ui.base.ActivityTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.work.NotificationWorker
import kr.mimevik.heydealer.work.ReminderInterval
import kr.mimevik.library.enums.ActivityTransitionType
import navigation.NavigationModel
import app.prefs.PreferenceStore
import setup.ActivitySetup
import app.util2.Toaster
import java.util.concurrent.TimeUnit
import v1.o_2

class TutorialActivity : HiltTutorialActivity(
    layoutResId = R.layout.activity_tutorial,
    screenName = "튜토리얼",
) {

    companion object : ActivityTemplate<TutorialActivity>()

    override val viewModel by viewModels<TutorialViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readTransitionFromIntent(ActivityTransitionType.NONE)
        showSystemBars()

        ActivitySetup.setUp(this)

        with(binding.motionLayout) {
            j0(R.id.hide)
            doOnLayout {
                binding.motionLayout.g0()
            }
        }

        // 회원가입 리마인더 알림 등록
        if (PreferenceStore.isFirstTutorial) {
            scheduleSignUpNotifications()
            // The flag is cleared right after scheduling, so the reminders are queued only on the
            // first tutorial visit.
            PreferenceStore.isFirstTutorial = false
        }

        viewModel {
            observe(navigation, ::hideContentAndShowMain)
            observe(agreeEvent) {
                Toaster.showDefaultRes(R.string.no_agree_info_text)
            }
        }
    }

    override fun handleEvent(event: TutorialViewModel.Event) {
    }

    // 뒤로 가기 무시
    override fun onBackPressed() {
    }

    private fun scheduleSignUpWork(interval: ReminderInterval, type: Int) {
        val work = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInputData(workDataOf("EXTRA_TYPE" to type))
            .setInitialDelay(interval.hours, TimeUnit.MILLISECONDS)
            .addTag(interval.tag)
            .build()
        o_2.d(this).b(work)
    }

    private fun scheduleSignUpNotifications() {
        // The type values 1 and 2 go into EXTRA_TYPE so the worker can tell the two reminders
        // apart.
        scheduleSignUpWork(ReminderInterval.NEED_SIGN_UP_1, 1)
        scheduleSignUpWork(ReminderInterval.NEED_SIGN_UP_2, 2)
    }

    private fun cancelSignUpWork(interval: ReminderInterval) {
        o_2.d(this).a(interval.tag)
    }

    private fun cancelSignUpNotifications() {
        cancelSignUpWork(ReminderInterval.NEED_SIGN_UP_1)
        cancelSignUpWork(ReminderInterval.NEED_SIGN_UP_2)
    }

    private fun hideContentAndShowMain(navigationModel: NavigationModel) {
        // Both tagged reminders are cancelled as soon as navigation arrives, before the main
        // screen opens.
        cancelSignUpNotifications()
        binding.motionLayout.i0()
        binding.motionLayout.C(object : s_2() {
            override fun d(motionLayout: MotionLayout, currentId: Int) {
                // The main screen opens only when the transition reports the hide state, not for
                // any other state.
                if (currentId == R.id.hide) {
                    openMainActivity(navigationModel)
                }
            }
        })
    }

    private fun openMainActivity(navigationModel: NavigationModel) {
        MainActivity.navigate(this, navigationModel)
    }
}

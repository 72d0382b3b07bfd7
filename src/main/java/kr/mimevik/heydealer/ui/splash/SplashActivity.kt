/*
 * Runs the splash screen. On create it drops duplicate launcher starts, prepares the notification
 * channel, and then shows a confirm dialog, runs the test-server check, or stays put with back
 * enabled. The view model's streams then drive the screen: splashType starts the fade and delay,
 * updateInfo shows the update dialog, and navigation or mainNavigation opens the main or tutorial
 * screen. completionSubject links the two, since it completes only when the splash delay ends and
 * both navigation paths subscribe to it.
 */
package kr.mimevik.heydealer.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsManager
import app.ui.base.ActivityTemplate
import app.databinding.SplashBinding
import event.EmptyEvent
import app.binding.adapter.applyCompletableSchedulers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pl.droidsonroids.gif.GifDrawable
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.SplashTypeModel
import kr.mimevik.heydealer.notification.notificationChannelManager
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivity
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.library.developer.DeveloperModeUtil
import app.register.RegisterEvent
import kr.mimevik.library.model.UpdateInfoModel
import rx.CompletionSubject
import app.binding.time.checkPlayServices
import app.update.AppUpdateDialog

class SplashActivity :
    HiltSplashActivity<SplashBinding, SplashViewModel, EmptyEvent>(
        R.layout.activity_splash,
        "스플래시"
    ) {
    override val viewModel: SplashViewModel by viewModels()

    /**
     * Completed only by waitSplashDelay. showMain and navigateToTutorial subscribe to it so that
     * navigation waits for the splash animation to end.
     */
    private val completionSubject: CompletionSubject = CompletionSubject.create()

    /**
     * Resumes the coroutine from a task posted on gifView after ANIMATION_DURATION_MILLIS (1500
     * ms). The progress bar is made visible only while the subject is not yet completed, and the
     * subject is completed last.
     */
    private suspend fun waitSplashDelay() = suspendCoroutine<Unit> { continuation ->
        with(binding) {
            gifView.postDelayed({
                if (!completionSubject.hasComplete()) {
                    progressBar.visibility = View.VISIBLE
                }

                continuation.resume(Unit)
                completionSubject.onComplete()
            }, ANIMATION_DURATION_MILLIS)
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannelManager.createChannel(getString(R.string.notification_channel_default_legacy_id))
        }
    }

    /**
     * Starts fully transparent and fades to opaque over 300 ms. The coroutine resumes from
     * withEndAction, so callers continue only after the fade has finished.
     */
    private suspend fun fadeInSplash() = suspendCoroutine<Unit> { continuation ->
        with(binding) {
            rootLayout.alpha = 0f
            rootLayout.visibility = View.VISIBLE
            rootLayout.animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction {
                    continuation.resume(Unit)
                }
                .start()
        }
    }

    /**
     * 테스트 서버 설정이 되어있는지 우선 체크
     */
    private fun checkTestServerSetup() {
        // While a test server name still needs choosing, the dialog is shown and initial data is
        // not fetched here.
        if (DeveloperModeUtil.needInitTestServerName()) {
            DeveloperModeUtil.showTestServerDialog(this, false)
        } else {
            viewModel.fetchInitialData()
        }
    }

    private fun showMain(navigationModel: RegisterEvent) {
        completionSubject.applyCompletableSchedulers()
            .subscribe {
                MainActivity.start(this, navigationModel)
            }
    }

    /**
     * Tied to lifecycleScope, so the sequence stops with the activity. Both branches take about
     * 1.8 s: a 300 ms fade plus the 1500 ms delay.
     */
    private fun showSplashLoading(model: SplashTypeModel) = lifecycleScope.launch {
        val gifResId = model.gifResId
        if (gifResId == null) {
            fadeInSplash()
            waitSplashDelay()
        } else {
            with(binding) {
                gifView.setImageResource(gifResId)
                val gifDrawable = gifView.drawable as GifDrawable
                // Held on its first frame so the gif does not play while the layout is still
                // invisible.
                gifDrawable.stop()

                fadeInSplash()

                // A loop count of 1 and a reset restart the gif so it plays once during the delay.
                gifDrawable.loopCount = 1
                gifDrawable.reset()

                waitSplashDelay()

                // Stopping here keeps the last frame on screen while navigation proceeds.
                gifDrawable.stop()
            }
        }
    }

    /**
     * 튜토리얼로 이동
     */
    private fun navigateToTutorial() {
        completionSubject.applyCompletableSchedulers()
            .subscribe {
                // Unlike showMain, this also finishes the splash after starting the tutorial.
                TutorialActivity.startActivity(this)
                finish()
            }
    }

    private fun showUpdateDialog(model: UpdateInfoModel) {
        // When the dialog completes, loadAppInfo runs, so startup continues past the update check.
        AppUpdateDialog.checkAndShow(this, model, onComplete = viewModel::loadAppInfo)
    }

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    /**
     * Back is blocked until the Play services check fails. That sets this to true so the user can
     * leave.
     */
    private var backPressEnabled: Boolean = false
    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 이미 실행 중인 태스크에서 런처로 다시 열린 경우 종료
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action?.equals(Intent.ACTION_MAIN) == true
        ) {
            finish()
            return
        }

        showSystemBars()

        createNotificationChannel()

        // isReady is checked first, so its confirm dialog takes priority over the Play services
        // and test-server checks.
        when {
            isReady() -> {
                showConfirmDialog()
            }
            checkPlayServices() -> {
                checkTestServerSetup()
            }
            else -> {
                backPressEnabled = true
            }
        }

        AnalyticsManager.logNotificationStatus()

        with(viewModel) {
            splashType.observeLiveData {
                showSplashLoading(it)
            }

            updateInfo.observeFlow {
                showUpdateDialog(it)
            }

            navigation.observeFlow {
                showMain(it)
            }

            mainNavigation.observeFlow {
                navigateToTutorial()
            }
        }
    }

    companion object : ActivityTemplate<SplashActivity>() {
        private const val ANIMATION_DURATION_MILLIS = 1500L

        fun createIntent(context: Context) = getIntent(context) {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }
}

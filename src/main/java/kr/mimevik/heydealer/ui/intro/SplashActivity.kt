/*
 * Runs the launch screen and decides at startup whether to move straight on, have the presenter
 * check the version and start, or only allow leaving with back. A CompletableSubject records when
 * the splash price animation has finished or could not be set up. waitForUpdateInfo holds the
 * update dialog until that point. Navigating to the tutorial or to main finishes this activity,
 * and dismissing the update dialog is reported back to the presenter.
 */
package kr.mimevik.heydealer.ui.intro

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import io.reactivex.subjects.CompletableSubject

import kr.mimevik.heydealer.R
import app.databinding.SplashBinding
import kr.mimevik.heydealer.enums.SplashCarType
import kr.mimevik.heydealer.notification.notificationChannelManager
import kr.mimevik.heydealer.ui.base.BaseActivity
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivity
import kr.mimevik.heydealer.util.hasPermission
import kr.mimevik.heydealer.util.setStatusBarColor
import kr.mimevik.library.analytics.AnalyticsManager
import kr.mimevik.library.extension.observeOnMainThread
import kr.mimevik.library.model.UpdateInformation
import kr.mimevik.library.ui.dialog.UtilDialog
import feature.FeatureUtil
import app.util2.ImageLoader

import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity<SplashBinding, SplashPresenter>(), SplashView {

    private val featureUtil: FeatureUtil by inject()

    private var backPressAllowed = false
    /**
     * A CompletableSubject keeps its completed state, so a subscriber added after onComplete is
     * still notified at once; the update dialog therefore appears whether the update info arrives
     * before or after the animation ends.
     */
    private val loadingCompletable: CompletableSubject = CompletableSubject.create()

    override fun getLayoutResId() = R.layout.activity_splash

    @SuppressWarnings("LongMethod", "ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launcher tap while the app's task already has other activities would stack a second
        // splash on top of them; finishing here leaves the existing screens in place.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        setStatusBarColor(R.color.blue)
        createNotificationChannel()

        // A logged-in user skips the version check entirely. Without permission, the presenter is
        // never started, and the only way out is back, which is enabled just in that branch.
        if (isLoggedIn()) {
            moveToNextScreen()
        } else {
            if (hasPermission()) {
                presenter.checkVersion()
                presenter.start()
            } else {
                backPressAllowed = true
            }
        }

        // Reached on every path except the early finish above.
        AnalyticsManager.startSession()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.logScreen(this, "스플래시")
    }

    override fun createPresenter() = SplashPresenterImpl()

    @SuppressLint("CheckResult")
    override fun waitForUpdateInfo(updateInformation: UpdateInformation) {
        // Switches to the main thread before building the dialog; an error from the subject goes
        // to handleError instead of showing the dialog.
        loadingCompletable
            .observeOnMainThread()
            .subscribe({
                showUpdateDialog(updateInformation)
            }, ::handleError)
    }

    override fun navigateToTutorial() {
        TutorialActivity.start(this)
        finish()
    }

    override fun navigateToMain() {
        MainActivity.start(this)
        finish()
    }

    override fun showSplashCar(splashCarType: SplashCarType) {
        binding.splashTitle.setText(splashCarType.titleResId)

        ImageLoader.load(splashCarType.carImageResId)
            .into(binding.ivCar)

        // 가격 애니메이션이 한 번 재생을 마치면 로딩 완료를 알린다.
        binding.givPrice.setImageResource(splashCarType.priceGifResId)
        // If the drawable is not of the expected GIF type, the cast throws and the catch completes
        // the subject right away, so a pending update dialog is not held forever.
        try {
            (binding.givPrice.drawable as pl.droidsonroids.gif.b).run {
                i(1)
                a(pl.droidsonroids.gif.a {
                    loadingCompletable.onComplete()
                })
            }
        } catch (e: Exception) {
            loadingCompletable.onComplete()
        }
    }

    /**
     * Back is swallowed unless the no-permission branch in onCreate set backPressAllowed.
     */
    override fun onBackPressed() {
        if (backPressAllowed) {
            super.onBackPressed()
        }
    }

    private fun showUpdateDialog(updateInformation: UpdateInformation) {
        UtilDialog.createInGoogleDialog(
            this,
            updateInformation,
            onDismissListener = {
                presenter.onUpdateDialogDismissed()
            }
        )
    }

    private fun createNotificationChannel() {
        // 알림 채널은 API 26(오레오) 미만에서는 사용할 수 없다.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        // The channel id comes from a string resource.
        notificationChannelManager.createDefaultChannel(getString(R.string.notification_channel_default_legacy_id))
    }

    companion object {

        /**
         * CLEAR_TOP together with SINGLE_TOP brings an existing SplashActivity in the stack
         * forward with this intent instead of creating another instance above it.
         */
        fun createIntent(context: Context) = Intent(context, SplashActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }
}

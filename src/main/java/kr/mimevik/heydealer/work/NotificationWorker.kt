/*
 * Runs as WorkManager work that shows one of two fixed local push notifications, chosen by an
 * integer passed in the work's input data under EXTRA_TYPE. doWork reads that integer and maps it
 * to an entry of the private enum. It then hands that entry's notification and splash-screen
 * intent to the injected NotificationLauncher. An unknown or missing value is recorded through
 * ErrorHandler and ends the work as a failure, so nothing is shown.
 */
package kr.mimevik.heydealer.work

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util2.ErrorHandler
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.notification.NotificationLauncher
import kr.mimevik.heydealer.notification.model.LocalPushNotification
import kr.mimevik.heydealer.ui.splash.SplashActivity

class NotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val notificationLauncher: NotificationLauncher
) : Worker(context, workerParameters) {

    /**
     * Each type pairs a notification with the screen it opens. The intents are built from
     * HeyDealerApplication.instance once, when this enum class is first initialized.
     */
    private enum class NotificationType(
        val notification: LocalPushNotification,
        val intent: Intent
    ) {
        /**
         * Both entries open the splash screen. They differ only in id, text and large icon.
         */
        NEED_SIGN_UP_1(
            LocalPushNotification(
                id = 1,
                titleStringResId = R.string.notification_need_sign_up_1_title,
                bodyStringResId = R.string.notification_need_sign_up_1_body,
                largeIconResId = R.drawable.logo_heydealer_circle
            ),
            SplashActivity.createIntent(HeyDealerApplication.instance)
        ),
        NEED_SIGN_UP_2(
            LocalPushNotification(
                id = 2,
                titleStringResId = R.string.notification_need_sign_up_2_title,
                bodyStringResId = R.string.notification_need_sign_up_2_body,
                largeIconResId = R.drawable.img_chat_profile
            ),
            SplashActivity.createIntent(HeyDealerApplication.instance)
        );

        companion object NotificationTypeLookup {
            /**
             * The accepted values 1 and 2 match the id of each entry's notification. Any other
             * value, including the -1 that doWork uses when the key is absent, is recorded as an
             * error and gives null.
             */
            fun fromValue(value: Int): NotificationType? {
                return when (value) {
                    1 -> NEED_SIGN_UP_1
                    2 -> NEED_SIGN_UP_2
                    else -> {
                        // 존재하지 않는 값은 에러로 기록합니다.
                        ErrorHandler.recordError(
                            IllegalArgumentException("유효하지 않은 NotificationWorker의 EXTRA_TYPE값: $value")
                        )
                        null
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Whoever schedules this work must store the type under this key as an Int. Only 1 and 2
         * lead to a notification.
         */
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    override fun doWork(): Result {
        val type = inputData.getInt(EXTRA_TYPE, -1)
        // Returning failure here skips the launcher, so an invalid type never produces a
        // notification.
        val notificationType = NotificationType.fromValue(type) ?: return Result.failure()

        // The launcher gets the entry's prebuilt intent, so every run of the same type reuses one
        // Intent object.
        notificationLauncher.showLocalPushNotification(notificationType.notification, notificationType.intent)
        return Result.success()
    }
}

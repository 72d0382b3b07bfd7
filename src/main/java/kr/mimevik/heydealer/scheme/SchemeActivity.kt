/*
 * Turns incoming URIs into launch intents and marks push notifications as read, working through
 * callbacks from its base activity. resolveIntent looks up a DeepLinkTarget for the URI. For an
 * enabled target it first updates the user and fetches the newest app metadata, then builds the
 * intent. A disabled target builds its intent right away. When a notification is ready, a
 * coroutine reads it either by message id or by its push event, and errors from these reads are
 * passed to ErrorHandler.
 */
package kr.mimevik.heydealer.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import scheme.BaseSchemeActivity as ParcelableActivity
import scheme.BaseSchemeActivity.SchemeIntentFactory
import feature.FeatureUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.mimevik.heydealer.notification.model.PushNotification
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import resource.collectDataResource
import usecase.AppMetaUseCase
import usecase.ReadPushEventUseCase as CarInfoModifyBindingBase
import usecase.NotificationUseCase
import usecase.UpdateUserUseCase
import app.util2.ErrorHandler

class SchemeActivity : BaseSchemeActivity<PushNotification>() {
    @Inject lateinit var getInitializeAppInfoUseCase: AppMetaUseCase
    @Inject lateinit var readNotificationUseCase: NotificationUseCase
    @Inject lateinit var readPushEventUseCase: CarInfoModifyBindingBase
    @Inject lateinit var updateUserUseCase: UpdateUserUseCase
    @Inject lateinit var featureUtil: FeatureUtil

    override fun getDefaultIntent(context: Context): Intent = DeepLinkTarget.createSplashIntent(context)

    /**
     * Returns true for any component other than SplashActivity or MainActivity. This includes an
     * intent with no component, because its null class name matches neither.
     */
    override fun requiresParentStack(intent: Intent): Boolean {
        val className = intent.component?.className
        return className != SplashActivity::class.java.name &&
            className != MainActivity::class.java.name
    }

    override fun onNotificationReady(notification: PushNotification) {
        readNotification(notification)
    }

    private fun readNotification(notification: PushNotification) {
        lifecycleScope.launch {
            notification.let { message ->
                val messageId = message.id
                val event = message.event
                collectDataResource(
                    when (event) {
                        // With no push event the notification is read by its message id; otherwise
                        // it goes through readPushEvent.
                        null -> readNotificationUseCase.getNotifications(messageId = messageId)
                        else -> readPushEventUseCase.readPushEvent(pushEvent = event)
                    },
                    onSuccess = { },
                    onError = ErrorHandler::handleError,
                )
            }
        }
    }

    override suspend fun resolveIntent(context: Context, uri: Uri): Intent? {
        val target = DeepLinkTarget.findByUri(uri)
        // A disabled target skips the user update and the metadata fetch, and builds its intent
        // from the URI directly.
        if (!target.enabled) {
            return target.buildIntent(context, uri, featureUtil)
        }
        // Runs before the metadata fetch, so both complete before the intent is built.
        collectDataResource(
            result = updateUserUseCase(),
            onSuccess = { },
            onError = ErrorHandler::handleError,
        )
        // Blocking call, kept off the main thread
        withContext(Dispatchers.IO) {
            // ignoreElements drops any emitted values, and blockingAwait waits only for
            // completion. A failure is rethrown out of resolveIntent, so no intent is returned.
            getInitializeAppInfoUseCase
                .fetchAppMeta(loadNewest = true)
                .ignoreElements()
                .blockingAwait()
        }
        return target.buildIntent(context, uri, featureUtil)
    }

    companion object : SchemeIntentFactory {
        override fun getActivityClass(): Class<out ParcelableActivity<*>> = SchemeActivity::class.java
    }
}

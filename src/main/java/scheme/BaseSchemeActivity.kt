/*
 * Routes a screen opened from a notification or deep link to its destination. onCreate first hands
 * any notification extra to the subclass. It then starts a coroutine that waits for the app-meta
 * update check and any update dialog. Next it turns the target URI into an intent, starts it, and
 * finishes this activity. Subclasses decide how a URI resolves, what the fallback screen is and
 * whether a parent stack is needed, while SchemeIntentFactory writes the extras these properties
 * read.
 */
package scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import app.binding.adapter.mapDataFlow
import app.data.result.collectDataResource
import app.update.AppUpdateDialog
import app.util2.ErrorHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kr.mimevik.library.model.UpdateInfoModel
import kr.mimevik.library.model.toPresentation
import usecase2.AppMetaUseCase

/**
 * 푸시 알림, 딥링크 등의 경로로 진입하는 스키마 처리 액티비티 기본 구조
 * 값을 전달해서 intent 생성 || Parcelable notification 으로 복원
 */
abstract class BaseSchemeActivity<T : Parcelable> : AppCompatActivity() {

    // 애플리케이션 컴포넌트에서 use case 를 가져오기 위한 entry point
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ComponentProvider {
        fun createDatabase(): AppMetaUseCase
    }

    /**
     * Looked up lazily from the singleton component on first use, which happens inside the
     * coroutine started in onCreate.
     */
    private val database: AppMetaUseCase by lazy {
        EntryPointAccessors.fromApplication(
            applicationContext,
            ComponentProvider::class.java
        ).createDatabase()
    }

    private val notification by lazy {
        // Null when the intent carries no notification extra, in which case onNotificationReady is
        // never called.
        intent.getParcelableExtra<Parcelable>(EXTRA_NOTIFICATION) as? T
    }

    private val targetUrl by lazy {
        // The extra is read untyped, so a non-String value is reported to ErrorHandler and treated
        // as no URL instead of throwing.
        intent.extras?.get(BaseSchemeActivity.EXTRA_TARGET_URL)?.run {
            when (this) {
                is String -> this
                else -> {
                    val className = "[존재할 수 없는 case]" + javaClass.toString() + "가 " + String::class.java.toString() + " 타입이 아님"
                    ErrorHandler.handleError(IllegalArgumentException(className))
                    null
                }
            }
        }
    }

    private val targetUri by lazy {
        // A VIEW intent's data takes priority over the URL extra; with neither present the result
        // is null and the default intent is used.
        when {
            Intent.ACTION_VIEW == intent.action -> intent.data
            targetUrl != null -> Uri.parse(targetUrl!!)
            else -> null
        }
    }

    abstract fun onNotificationReady(notification: T)
    abstract suspend fun resolveIntent(context: Context, uri: Uri): Intent?
    abstract fun getDefaultIntent(context: Context): Intent
    abstract fun requiresParentStack(intent: Intent): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleNotification()
        handleDeepLink()
    }

    private fun handleNotification() {
        notification?.let {
            onNotificationReady(it)
        }
    }

    private fun handleDeepLink() {
        lifecycleScope.launch {
            checkUpdateApp() // 업데이트 확인하고

            // Falls back to the default intent both when there is no URI and when resolveIntent
            // returns null.
            val intent = targetUri?.let { resolveIntent(this@BaseSchemeActivity, it) } ?: getDefaultIntent(this@BaseSchemeActivity)

            // As task root nothing sits beneath this activity, so a back stack is built to keep
            // Back from leaving the app straight from the target screen.
            if (isTaskRoot) {
                // 태스크의 루트라면 백 스택을 구성해서 실행
                val taskBuilder = TaskStackBuilder.create(this@BaseSchemeActivity)

                // 필요하면 기본 intent 를 부모 스택으로 먼저 추가
                if (requiresParentStack(intent)) {
                    // Added before the target so it sits underneath it in the new stack.
                    val mainActivityIntent = getDefaultIntent(this@BaseSchemeActivity)
                    taskBuilder.addNextIntent(mainActivityIntent)
                }
                taskBuilder.addNextIntent(intent)
                taskBuilder.startActivities()
            } else {
                // 기존 액티비티 위로 딥링크 url 실행
                startActivity(intent)
            }

            // Runs on both branches, so this activity never stays in the back stack.
            finish()
        }
    }

    private suspend fun checkUpdateApp() {
        var updateInfo: UpdateInfoModel? = null
        // Each success overwrites updateInfo, while an error is only reported and leaves it null,
        // which skips the dialog.
        database.getAppMeta()
            .mapDataFlow {
                it.toPresentation()
            }
            .collectDataResource(
                onSuccess = {
                    updateInfo = it
                },
                onError = {
                    ErrorHandler.handleError(it)
                }
            )

        if (updateInfo == null) return

        // 업데이트 다이얼로그 처리가 끝날 때까지 대기
        suspendCoroutine<Unit> { cont ->
            AppUpdateDialog.checkAndShow(
                this,
                updateInfo!!
            ) {
                // The coroutine stays suspended until the dialog invokes this callback, and
                // resuming twice would throw.
                cont.resume(Unit)
            }
        }
    }

    interface SchemeIntentFactory {
        fun getActivityClass(): Class<out BaseSchemeActivity<*>>

        /**
         * Uses the same keys the activity reads, and a null notification simply leaves
         * onNotificationReady uncalled.
         */
        fun getNotificationIntent(context: Context, targetUrl: String, notification: Parcelable? = null): Intent =
            Intent(context, getActivityClass()).apply {
                putExtra(EXTRA_NOTIFICATION, notification)
                putExtra(EXTRA_TARGET_URL, targetUrl)
            }
    }

    companion object {
        private const val EXTRA_TARGET_URL = "EXTRA_TARGET_URL"
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
    }
}

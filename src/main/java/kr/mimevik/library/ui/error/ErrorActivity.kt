/*
 * An error screen that is started with a follow-up Intent and an error text as extras, and
 * replaces the whole task. When it is created it fetches remote config in the background and only
 * records failures. ErrorViewModel posts events that choose how the screen is left: Restart calls
 * the application's onRemoteConfigSynced, and Exit starts the stored Intent and finishes.
 */
package kr.mimevik.library.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import app.binding.BaseErrorBinding
import app.R
import app.ui.base.ActivityTemplate
import app.util2.ErrorHandler
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigImpl

class ErrorActivity : kr.mimevik.library.ui.error.BaseErrorActivity<BaseErrorBinding, ErrorViewModel, ErrorViewModel.Event>(R.layout.activity_error, "에러") {

    companion object: ActivityTemplate<ErrorActivity>() {
        fun start(
            context: Context,
            intent: Intent,
            errorText: String
        ) {
            // These keys must match the ones read by extraIntent and by ErrorViewModel through
            // SavedStateHandle.
            startActivity(
                context,
                "EXTRA_INTENT" to intent,
                "KEY_ERROR_TEXT" to errorText
            ) {
                // CLEAR_TASK works only together with NEW_TASK, and it leaves this activity alone
                // in a new task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    // Intent to launch after leaving the error screen, passed as an extra
    private val extraIntent: Intent by lazy {
        // The value is resolved lazily, on first use in startExtraIntentAndFinish. Missing extras
        // throw. An extra of the wrong type is recorded and then also throws.
        val key = "EXTRA_INTENT"
        val extras = intent.extras
        var value: Intent? = null
        if (extras != null) {
            val raw = extras.get(key)
            if (raw != null) {
                val castValue = raw as? Intent
                if (castValue == null) {
                    ErrorHandler.recordError(
                        IllegalArgumentException("[존재할 수 없는 case]${raw.javaClass}가 ${Intent::class.java} 타입이 아님")
                    )
                } else {
                    value = castValue
                }
            }
            if (value == null) {
                throw IllegalArgumentException("Bundle.get($key)에 값이 없음")
            }
        }
        value ?: throw IllegalArgumentException("intent.extras 가 null일 수 없음")
    }

    override val viewModel: ErrorViewModel by viewModels()

    override fun handleViewEvent(event: ErrorViewModel.Event) {
        when (event) {
            ErrorViewModel.Event.Restart -> {
                restartApp()
            }
            ErrorViewModel.Event.Exit -> {
                startExtraIntentAndFinish()
            }
        }
    }

    private fun restartApp() {
        BaseApplication.instance.onRemoteConfigSynced()
    }

    private fun refreshRemoteConfig() {
        lifecycleScope.launch {
            // A new RemoteConfigImpl is created on each call and tied to this activity's
            // lifecycleScope, so the fetch is cancelled when the activity is destroyed.
            val remoteConfig = RemoteConfigImpl(null, lifecycleScope)
            remoteConfig.fetchAndActivate(true)
                .onFailure {
                    ErrorHandler.recordError(it)
                }
        }
    }

    private fun startExtraIntentAndFinish() {
        // Reading extraIntent here can throw, and then finish is never reached.
        startActivity(extraIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshRemoteConfig()
    }
}

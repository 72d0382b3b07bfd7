/*
 * Wraps Firebase Remote Config behind the RemoteConfig interface. fetchAndActivate sets the fetch
 * interval and defaults, then fetches and activates. When the fetch completes it clears a stored
 * force-update flag, reacts to the server-inspection key and logs the outcome.
 * checkServerInspection opens or closes the inspection screen on the current activity, and signals
 * on an event flow when inspection switches off. awaitFetch suspends on that flow; isEnabled and
 * getString read activated values from the shared instance.
 */
package remoteconfig

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import app.BaseApplication
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsManager
import app.util2.DefaultHolder
import app.util2.createEventFlow
import kr.mimevik.library.enums.LibraryRemoteConfigKey
import kr.mimevik.library.ui.inspection.ServerInspectionActivity

public class RemoteConfigImpl(
    private val configProvider: RemoteConfig.ConfigProvider?,
    private val coroutineScope: CoroutineScope
) : RemoteConfig {

    /**
     * Carries the end-of-inspection signal from checkServerInspection to callers suspended in
     * awaitFetch.
     */
    private val serverInspectionFlow = createEventFlow<Unit>()

    // Whether the last check saw an inspection, so that only its end releases awaitFetch.
    private var wasServerInspection = false

    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    private fun checkServerInspection() {
        // With no current activity there is nothing to redirect or close.
        val activity = BaseApplication.requireInstance().currentActivity

        val isServerInspection = isEnabled(LibraryRemoteConfigKey.IS_SERVER_INSPECTION)
        when {
            activity == null -> Unit

            // The type check stops a second inspection screen from being started when that screen
            // is already showing.
            isServerInspection && activity !is ServerInspectionActivity -> {
                activity.startActivity(Intent(activity, ServerInspectionActivity::class.java))
            }

            // The inspection screen is closed before waiters in awaitFetch are
            // released.
            !isServerInspection && activity is ServerInspectionActivity -> {
                activity.finish()
            }
        }
        // Emits only when the key goes from on to off: off then off emits nothing, on then off
        // emits once. It is launched in coroutineScope because emit suspends and this runs inside
        // a Task listener.
        if (!isServerInspection && wasServerInspection) {
            coroutineScope.launch {
                serverInspectionFlow.emit(Unit)
            }
        }
        wasServerInspection = isServerInspection
    }

    /**
     * Turns the task into one label: "Success", the failure's string form, or "None" when no
     * exception is attached. Spaces become underscores, so "IOException: timed out" is logged as
     * "IOException:_timed_out".
     */
    private fun handleFetchResult(task: Task<Boolean>) {
        val result = when {
            task.isSuccessful -> "Success"
            else -> {
                val exception = task.exception
                // Client exceptions wrap the actual failure
                val cause = if (exception is FirebaseRemoteConfigClientException) {
                    exception.cause
                } else {
                    exception
                }
                cause?.toString() ?: "None"
            }
        }
        val modifiedResult = result.replace(" ", "_")
        AnalyticsManager.logEventWithValue(AnalyticsEvents.remoteConfigSyncResult, modifiedResult)
    }

    override fun isEnabled(key: RemoteConfig.Key): Boolean {
        return remoteConfig.getBoolean(key.value)
    }

    override suspend fun fetchAndActivate(forceUpdate: Boolean): Result<Boolean> {
        return runCatching {
            withContext(Dispatchers.Default) {
                AnalyticsManager.logCrashlyticsLog("RemoteConfig sync 시작")

                val needForceUpdate = DefaultHolder.getBoolean(PREF_NEED_REMOTE_CONFIG_FORCE_UPDATE, false)

                // An interval of 0 makes the fetch skip the cache. Otherwise values fetched within
                // the last 3600 seconds are reused.
                val minimumFetchInterval = if (forceUpdate || needForceUpdate) 0L else 3600L

                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(minimumFetchInterval)
                    .build()

                val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
                    setConfigSettingsAsync(configSettings)
                    configProvider?.let { setDefaultsAsync(it.defaultResId) }
                }

                AnalyticsManager.logCrashlyticsLog("RemoteConfig 기본 설정 완료")

                // The listener runs on any completion, so this resumes with false on failure
                // rather than throwing. checkServerInspection then sees the values that were
                // active before the fetch.
                return@withContext suspendCoroutine<Boolean> { cont ->
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener {
                            AnalyticsManager.logCrashlyticsLog("RemoteConfig fetchAndActivate 성공")
                            // 강제 업데이트 필요 여부 초기화
                            if(needForceUpdate)
                                // Runs whether or not the fetch succeeded, so the stored flag is
                                // cleared after any completed attempt.
                                DefaultHolder.put(PREF_NEED_REMOTE_CONFIG_FORCE_UPDATE, false)
                            checkServerInspection()
                            handleFetchResult(it)
                            cont.resume(it.isSuccessful)
                        }
                }
            }
        }
    }

    override fun getString(key: RemoteConfig.Key): String {
        return remoteConfig.getString(key.value)
    }

    override suspend fun awaitFetch() {
        // If the key is off, this returns at once. Otherwise it suspends until a later check sees
        // the key turn off.
        if (!isEnabled(LibraryRemoteConfigKey.IS_SERVER_INSPECTION)) return

        serverInspectionFlow.first()
    }

    public companion object {
        private const val PREF_NEED_REMOTE_CONFIG_FORCE_UPDATE = "PREF_NEED_REMOTE_CONFIG_FORCE_UPDATE"
    }

}

/*
 * Fans out analytics calls from one entry point to every registered SDK. initSdks must run first:
 * it stores the list and initializes each SDK, and later calls read that list. The logging methods
 * pass each event through normalizeEvent and forward only to SDKs whose isReady is true, while
 * user IDs also reach Crashlytics when CrashlyticsConfig enables it. The small helpers at the end
 * wrap single values into the list or map forms the main methods take.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.BaseApplication
import app.CrashlyticsConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics

object AnalyticsManager : AnalyticsSdk {
    /**
     * Set only by initSdks; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analyticsSdkList: List<AnalyticsSdk>

    // Returns a copy of the event name
    private fun normalizeEvent(eventName: EventName): EventName {
        return EventName(
            koName = eventName.koName + "",
            enName = eventName.enName + ""
        )
    }

    private fun forEachEnabledSdk(action: (AnalyticsSdk) -> Unit) {
        analyticsSdkList.filter { it.isReady() }.forEach(action)
    }

    /**
     * The manager is set up through initSdks instead, so calling init on it throws.
     */
    override fun init(context: Context) {
        throw UnsupportedOperationException()
    }

    override fun setUserId2(userId: String) {
        forEachEnabledSdk { sdk ->
            sdk.setUserId2(userId)
        }

        if (CrashlyticsConfig.enableCrashlytics) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
    }

    override fun setCurrentScreen(activity: Activity, name: String) {
        forEachEnabledSdk { sdk ->
            sdk.setCurrentScreen(activity, name)
        }
    }

    override fun logEventWithValue(eventName: EventName, value: String) {
        forEachEnabledSdk { sdk ->
            sdk.logEventWithValue(normalizeEvent(eventName), value)
        }
    }

    /**
     * Forwards to every SDK in the list, without the isReady filter that the logging methods use.
     */
    override fun setUserProperties(properties: Map<String, Any>) {
        analyticsSdkList.forEach { sdk ->
            sdk.setUserProperties(properties)
        }
    }

    override fun logEventWithData(eventName: EventName, dataList: List<Pair<String, String>>) {
        forEachEnabledSdk { sdk ->
            sdk.logEventWithData(normalizeEvent(eventName), dataList)
        }
    }

    override fun logEvent(eventName: EventName) {
        forEachEnabledSdk { sdk ->
            sdk.logEvent(normalizeEvent(eventName))
        }
    }

    override fun isReady(): Boolean {
        throw UnsupportedOperationException()
    }

    fun logSingleParam(analyticsEventName: EventName, pair: Pair<String, String>) {
        logEventWithData(analyticsEventName, listOf(pair))
    }

    fun initSdks(context: Context, analyticsSdkList: List<AnalyticsSdk>) {
        this.analyticsSdkList = analyticsSdkList
        this.analyticsSdkList.forEach { sdk ->
            sdk.init(context)
        }
    }

    fun logCrashlyticsLog(text: String) {
        if (CrashlyticsConfig.enableCrashlytics) {
            FirebaseCrashlytics.getInstance().log(text)
        }
    }

    fun setUserProperty(key: String, value: Any) {
        setUserProperties(mapOf(key to value))
    }

    /**
     * Records whether notifications are enabled for the app as the boolean user property
     * "notification".
     */
    fun logNotificationStatus() {
        setUserProperty("notification", NotificationManagerCompat.from(BaseApplication.instance).areNotificationsEnabled())
    }
}

/*
 * Forwards analytics calls to the AppsFlyer SDK and names events by their Korean label (koName).
 * init must run first, because it stores the context and builds appsFlyerLib. Every other method
 * except isReady reads those lateinit fields and throws before init. isReady only reports whether
 * init has assigned the library.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsSdk
import app.analytics.EventName
import com.appsflyer.AppsFlyerLib
import kr.mimevik.heydealer.R

class AppsFlyerTracker : AnalyticsSdk {
    private lateinit var appsFlyerLib: AppsFlyerLib
    private lateinit var context: Context

    private fun sendEvent(eventName: EventName, map: Map<String, Any> = emptyMap()) {
        appsFlyerLib.logEvent(context, eventName.koName, map)
    }

    override fun isReady(): Boolean = ::appsFlyerLib.isInitialized

    override fun setUserId2(userId: String) {
        appsFlyerLib.setCustomerUserId(userId)
    }

    override fun logEventWithValue(eventName: EventName, value: String) {
        // The value is sent as a one-entry map under the key "value".
        val revenueMap = hashMapOf<String, String>().apply { put("value", value) }
        sendEvent(eventName, revenueMap)
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        appsFlyerLib.setAdditionalData(properties.map {
            Pair(it.key, it.value)
        }.toTypedArray().toMap())
    }

    override fun logEventWithData(eventName: EventName, dataList: List<Pair<String, String>>) {
        val map = hashMapOf<String, String>()
        // Pairs are copied in list order, so a repeated key keeps its last value.
        dataList.forEach { map[it.first] = it.second }
        sendEvent(eventName, map)
    }

    override fun logEvent(eventName: EventName) {
        sendEvent(eventName)
    }

    override fun init(context: Context) {
        this.context = context

        appsFlyerLib = AppsFlyerLib.getInstance().apply {
            // Passes the key from a string resource and a null listener, then starts the SDK on
            // the same instance.
            init(context.getString(R.string.analytics_appsflyer), null, context)
            start(context)
        }
    }

    /**
     * Intentionally does nothing; AppsFlyer gets no screen tracking.
     */
    override fun setCurrentScreen(activity: Activity, name: String) {
    }
}

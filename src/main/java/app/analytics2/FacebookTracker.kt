/*
 * Sends events to Facebook's AppEventsLogger under each event's English key (enName) and adds
 * fb_currency "KRW" to every event. The logger is created lazily from context on the first log
 * call, so init must set context before any event is sent. isReady asks FacebookSdk for its own
 * init state and does not check this class's context.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsSdk
import app.analytics.EventName
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class FacebookTracker : AnalyticsSdk {
    lateinit var context: Context
    private val appEventsLogger: AppEventsLogger by lazy { AppEventsLogger.newLogger(context) }

    private fun logEventWithBundle(eventName: EventName, bundle: Bundle? = null) {
        // AppEventsLogger로 이벤트 전송
        val param = bundle ?: Bundle()
        // Written into the caller's bundle as well, so it replaces any fb_currency entry that came
        // from dataList.
        param.putString("fb_currency", "KRW")
        appEventsLogger.logEvent(eventName.enName, param)

        // 견적요청 완료 시 표준 등록 완료 이벤트도 함께 전송
        if (eventName == AnalyticsEvents.RegisterStepEvents.registerCompleteEvent) {
            appEventsLogger.logEvent("fb_mobile_complete_registration", param)
        }
    }

    override fun isReady() = FacebookSdk.isInitialized()

    override fun setUserId2(userId: String) {
        AppEventsLogger.setUserID(userId)
    }

    override fun logEventWithValue(eventName: EventName, value: String) {
        val bundle = Bundle()
        bundle.putString("value", value)
        logEventWithBundle(eventName, bundle)
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        val bundle = Bundle()
        properties.forEach {
            // Every value is stored through toString(), so numbers and booleans reach Facebook as
            // text.
            bundle.putString(it.key, it.value.toString())
        }
        // The callback is empty, so the update result is ignored.
        AppEventsLogger.updateUserProperties(bundle) { }
    }

    override fun logEventWithData(eventName: EventName, dataList: List<Pair<String, String>>) {
        logEventWithBundle(eventName, toBundle(dataList))
    }

    override fun logEvent(eventName: EventName) {
        logEventWithBundle(eventName)
    }

    override fun init(context: Context) {
        this.context = context
    }

    override fun setCurrentScreen(activity: Activity, name: String) {
    }
}

/*
 * Sends analytics to Firebase Analytics, using each event's Korean name as the Firebase event
 * name. init must run before any other method except isReady, which reports whether init has run.
 * Every event goes through logEventInternal, which cleans the name and each bundle entry so that
 * hyphens and spaces become underscores, and reports each such change to ErrorHandler.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.util2.ErrorHandler
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsSdk : AnalyticsSdk {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * A default empty bundle lets plain events share this path with events that carry data.
     */
    private fun logEventInternal(eventName: EventName, bundle: Bundle = Bundle()) {
        val sanitizedEventName = sanitizeEventName(eventName.koName)
        val sanitizedBundle = sanitizeBundle(bundle)
        firebaseAnalytics.logEvent(
            sanitizedEventName,
            sanitizedBundle
        )
    }

    override fun isReady(): Boolean {
        return ::firebaseAnalytics.isInitialized
    }

    override fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun setUserId2(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun setCurrentScreen(activity: Activity, name: String) {
        firebaseAnalytics.setCurrentScreen(activity, name, null)
    }

    override fun logEventWithValue(eventName: EventName, value: String) {
        val bundle = Bundle()
        bundle.putString("value", value)
        logEventInternal(eventName, bundle)
    }

    override fun logEvent(eventName: EventName) {
        logEventInternal(eventName)
    }

    override fun logEventWithData(eventName: EventName, dataList: List<Pair<String, String>>) {
        val bundle = toBundle(dataList)
        logEventInternal(eventName, bundle)
    }

    /**
     * Values are sent as text through toString, so a Boolean true becomes "true".
     */
    override fun setUserProperties(properties: Map<String, Any>) {
        properties.forEach { (key, value) ->
            firebaseAnalytics.setUserProperty(key, value.toString())
        }
    }

    private fun sanitizeEventName(eventName: String): String {
        // Only the first matching branch runs: "a - b" and "a b" both become "a_b", but "a b-c"
        // becomes "a b_c", since the hyphen branch leaves spaces in place.
        return when {
            eventName.contains("-") -> {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "Firebase에서는 `-`가 포함된 이벤트 이름을 허용하지 않음. [$eventName]의 `-`는 `_`로 자동 변환되어 전송됨"
                    )
                )

                eventName.replace(" - ", "_").replace("-", "_")
            }

            eventName.contains(" ") -> {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "Firebase에서는 공백이 포함된 이벤트 이름을 허용하지 않음. [$eventName]의 공백은 `_`로 자동 변환되어 전송됨"
                    )
                )

                eventName.replace(" ", "_")
            }

            else -> {
                eventName
            }
        }
    }

    private fun sanitizeBundle(bundle: Bundle): Bundle {
        // Loops over a copy of the keys because the loop removes and adds entries. A non-string
        // value reads as empty, so it stays only if its key is unchanged, and a cleaned key that
        // matches an existing one overwrites it.
        bundle.keySet().toList().forEach { key ->
            val value = bundle.getString(key) ?: ""
            val sanitizedKey = sanitizeEventName(key)
            val sanitizedValue = sanitizeEventName(value)

            if (key != sanitizedKey || value != sanitizedValue) {
                // Remove the original key-value pair
                bundle.remove(key)
                // Add the sanitized key-value pair
                bundle.putString(sanitizedKey, sanitizedValue)
            }
        }
        return bundle
    }

}

/*
 * Defines the contract each analytics backend implements, so the manager can forward calls to all
 * of them alike.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

// An interface of Analytics module
interface AnalyticsSdk {
    fun init(context: Context)

    fun setUserId2(userId: String)

    fun setCurrentScreen(activity: Activity, name: String)

    fun logEvent(eventName: EventName)

    fun logEventWithValue(eventName: EventName, value: String)

    fun logEventWithData(eventName: EventName, dataList: List<Pair<String, String>>)

    fun setUserProperties(properties: Map<String, Any>)

    fun isReady(): Boolean

    /**
     * Copies each pair into a string extra; a repeated key keeps the value of its last pair.
     */
    fun toBundle(dataList: List<Pair<String, String>>): Bundle {
        val dataBundle = Bundle()
        for (data in dataList) {
            dataBundle.putString(
                data.first, data.second
            )
        }
        return dataBundle
    }
}

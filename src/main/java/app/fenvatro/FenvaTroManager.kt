/*
 * Wraps a FenvaTroSdk for the app, forwarding badge, notification, chat-opening and push-detection
 * calls straight to it. initialize first sets the SDK up with the Application and then boots a
 * profile built from the stored chat id, device details and app version. reboot repeats only that
 * profile boot, without initializing again. Push tokens reach the SDK through registerPushToken.
 */
package app.fenvatro

import android.app.Activity
import android.app.Application
import app.binding.adapter.getAppVersionName
import device.DeviceInfo
import app.prefs.PreferenceStore
import com.google.firebase.messaging.RemoteMessage

class FenvaTroManager(
    private val fenvaTroSdk: FenvaTroSdk,
    private val device: DeviceInfo,
    private val application: Application,
) {
    /**
     * Only initialize and registerPushToken go through this list; every other call uses
     * fenvaTroSdk directly.
     */
    private val sdkList = listOf(fenvaTroSdk)

    /**
     * Read once at construction, so every profile boot from this instance reports the same
     * version.
     */
    private val appVersion = application.getAppVersionName()

    fun getBadgeCountFlow() = fenvaTroSdk.getBadgeCountFlow()

    fun parseNotification(data: Map<String, String>) = fenvaTroSdk.parseNotification(data)

    fun getNotificationFlow() = fenvaTroSdk.getNotificationFlow()

    fun initialize() {
        sdkList.forEach {
            it.initialize(application)
            applyProfile(it)
        }
    }

    fun isChannelPushNotification(remoteMessage: RemoteMessage): Boolean {
        return fenvaTroSdk.isChannelPushNotification(remoteMessage)
    }

    fun openChat(activity: Activity, chatId: String?) {
        fenvaTroSdk.openChat(activity, chatId)
    }

    fun registerPushToken(token: String) {
        sdkList.forEach {
            it.registerPushToken(token)
        }
    }

    fun reboot() {
        applyProfile(fenvaTroSdk)
    }

    /** 채널톡의 프로필을 업데이트 한다. */
    private fun applyProfile(sdk: FenvaTroSdk) {
        // Falls back to the empty default when nothing is stored. In FenvaTroSdkImpl.boot this one
        // value becomes both the member id and the profile name.
        val profileId = PreferenceStore.getString("PREF_CHAT_ID", "")
        val phoneNumber = device.phoneNumber
        // Keys are Korean labels for device model, OS version and app version, and each entry
        // becomes a profile property in the SDK.
        val metaData = HashMap<String, String>().apply {
            this["기기"] = device.deviceModel
            this["OS"] = device.osVersion
            this["앱버전"] = appVersion
        }
        sdk.boot(profileId, phoneNumber, metaData)
    }
}

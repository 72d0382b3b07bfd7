package device

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.prefs.PreferenceStore
import accident.ShareKakaoInfo
import java.util.UUID

/**
 * What the app reads from the device (its ids, app version, push token, phone line) and the
 * hand-offs to other apps (browser, dialer).
 */
class DeviceInfo(private val context: Context) {

    private val preferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The Android id of the device; where the system gives none, the id of this installation.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotEmpty() }
            ?: getDeviceToken()

    /**
     * A random id made on first use and kept for the life of this installation.
     */
    fun getDeviceToken(): String {
        preferences.getString(KEY_DEVICE_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_DEVICE_TOKEN, token).apply()
        return token
    }

    fun getAppVersion(): String = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull() ?: ""

    /**
     * No advertising-id service runs here, so there is no advertising id to report.
     */
    fun getAdvertisingId(): String = ""

    fun getPushToken(): String = PreferenceStore.getPushToken()

    /**
     * The device id saved on the first check. Preferences carried over to another device keep
     * the old device's id, so it no longer matches getDeviceId.
     */
    fun fetchSavedDeviceId(): String {
        preferences.getString(KEY_SAVED_DEVICE_ID, null)?.let { return it }
        val deviceId = getDeviceId()
        preferences.edit().putString(KEY_SAVED_DEVICE_ID, deviceId).apply()
        return deviceId
    }

    fun clearSavedDeviceId() {
        preferences.edit().remove(KEY_SAVED_DEVICE_ID).apply()
    }

    /**
     * Headers describing the app and the device, added to every API request.
     */
    fun getHeaders(): Map<String, String> = mapOf(
        "App-Version" to getAppVersion(),
        "OS-Version" to Build.VERSION.RELEASE.orEmpty(),
        "Device-Model" to Build.MODEL.orEmpty(),
    )

    /**
     * The number of the device's phone line, or "" when it is unknown or may not be read.
     */
    val phoneNumber: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() = runCatching {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.line1Number
        }.getOrNull() ?: ""

    /**
     * The device's model and Android version, as the chat profile shows them.
     */
    val deviceModel: String
        get() = Build.MODEL.orEmpty()

    val osVersion: String
        get() = Build.VERSION.RELEASE.orEmpty()

    /**
     * Opens the dialer with the number filled in.
     */
    fun sendPhoneNumber(phoneNumber: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")), true)
    }

    /**
     * Hands the share card's title, description and link to the system share sheet.
     */
    fun share(shareKakaoInfo: ShareKakaoInfo) {
        val text = listOf(shareKakaoInfo.title, shareKakaoInfo.description, shareKakaoInfo.linkUrl)
            .joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, shareKakaoInfo.buttonText), true)
    }

    fun openUrl(url: String, newTask: Boolean) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), newTask)
    }

    /**
     * The last segment of a file path or content uri, used as the name of an uploaded file.
     */
    fun getFileName(path: String): String = Uri.parse(path).lastPathSegment ?: path

    private fun startActivity(intent: Intent, newTask: Boolean) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private companion object {
        const val PREFERENCES_NAME = "device_info"
        const val KEY_DEVICE_TOKEN = "device_token"
        const val KEY_SAVED_DEVICE_ID = "saved_device_id"
    }
}

/*
 * Logs the user out by clearing the stored JWT token and the auto-login flag, then restarts at
 * SplashActivity; invoke lets it act as the UserNotFoundHandler.
 */
package app.prefs

import android.app.Activity
import android.app.Application
import android.content.Intent
import api.UserNotFoundHandler
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.ui.splash.SplashActivity

class AppLogoutAction(private val application: Application) : UserNotFoundHandler {

    fun logout() {
        // Returns before any preference is changed if the application is not a
        // HeyDealerApplication.
        val app = application as? HeyDealerApplication ?: return


        PreferenceStore.put("PREF_JWT_TOKEN", "")
        PreferenceStore.put("preferenceKeyIsAutoLogin", false)


        // With no current activity, the preferences are still cleared but no screen opens.
        val activity: Activity? = app.currentActivity
        activity?.apply {
            Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let { startActivity(it) }
        }
    }

    override fun invoke() {
        logout()
    }
}

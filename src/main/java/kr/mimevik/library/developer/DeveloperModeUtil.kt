/*
 * Answers developer-mode queries from a singleton with fixed values: the test-server and
 * debug-toast checks return false, the name getters return empty strings, and both animation
 * checks return true.
 */
package kr.mimevik.library.developer

import android.content.Context
import androidx.fragment.app.FragmentActivity

object DeveloperModeUtil {

    val advertisingId: String? = null

    fun needChangeWebUrl(): Boolean {
        return false
    }

    fun needInitTestServerName(): Boolean {
        return false
    }

    fun shouldShowDebugToasts(): Boolean {
        return false
    }

    fun getTestServerName(): String {
        return ""
    }

    fun getTestServerFullName(): String {
        return ""
    }

    fun showRegisterCarInfoAnimation(): Boolean {
        return true
    }

    fun showRegisterPriceNumberAnimation(): Boolean {
        return true
    }

    /**
     * Any caller branching on this result always gets CRASH, so the TOAST and LOG branches are
     * never chosen from here.
     */
    fun getExceptionHandleType(): ExceptionHandleType {
        return ExceptionHandleType.CRASH
    }

    fun showDeveloperModeActivity(context: Context) {

    }

    fun showTestServerDialog(activity: FragmentActivity, isClearActivity: Boolean) {

    }
}

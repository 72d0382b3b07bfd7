/*
 * Shows short user messages, either as a custom styled toast or as a snackbar in the current
 * activity, and keeps only one on screen at a time. Every public method ends in showInActivity,
 * most with LENGTH_LONG, and the resource variants first load their text through
 * BaseApplication.instance. showInActivity moves into the activity's lifecycleScope, trims the
 * text, and picks the toast or the snackbar. Each display helper cancels the previous message held
 * in currentToast or currentSnackbar before storing the new one.
 */
package app.util2

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import kr.mimevik.library.enums.ToastTypeModel
import kr.mimevik.library.enums.toPresentation
import kr.mimevik.library.remote.enums.ToastTypeResponse

object Toaster {

    /**
     * Last shown toast and snackbar, held so the next message can cancel them instead of stacking.
     */
    private var currentToast: Toast? = null
    private var currentSnackbar: Snackbar? = null

    fun showDefaultRes(@StringRes textId: Int) {
        showResWithDuration(textId, ToastTypeModel.DEFAULT, Toast.LENGTH_LONG)
    }

    fun showDefault(text: CharSequence) {
        showInActivity(text, ToastTypeModel.DEFAULT, Toast.LENGTH_LONG)
    }

    fun showErrorRes(@StringRes textId: Int) {
        showResWithDuration(textId, ToastTypeModel.ERROR, Toast.LENGTH_LONG)
    }

    fun showError(text: CharSequence) {
        showInActivity(text, ToastTypeModel.ERROR, Toast.LENGTH_LONG)
    }

    fun showSuccessRes(@StringRes textId: Int) {
        showResWithDuration(textId, ToastTypeModel.SUCCESS, Toast.LENGTH_LONG)
    }

    fun showSuccess(text: CharSequence) {
        showInActivity(text, ToastTypeModel.SUCCESS, Toast.LENGTH_LONG)
    }

    fun showResWithType(@StringRes textId: Int, type: ToastTypeModel) {
        showResWithDuration(textId, type, Toast.LENGTH_LONG)
    }

    fun showResWithDuration(@StringRes resId: Int, type: ToastTypeModel, duration: Int) {
        showInActivity(BaseApplication.instance.getText(resId), type, duration)
    }

    fun showWithType(text: CharSequence, type: ToastTypeModel) {
        showInActivity(text, type, Toast.LENGTH_LONG)
    }

    fun showInActivity(text: CharSequence, type: ToastTypeModel, duration: Int, gravityYOffset: Int = 0) {
        // Messages are silently dropped when there is no current activity or it is not a
        // FragmentActivity, since lifecycleScope needs one. Launching there also ends the work
        // once that activity is destroyed.
        val activity = BaseApplication.instance.currentActivity ?: return
        if (activity !is FragmentActivity) {
            return
        }
        activity.lifecycleScope.launch {
            // For example, a 250-character text keeps only indices 0 to 199.
            val displayString = if (text.length > 200) { // 200자 넘기면 잘라냄
                text.subSequence(0, 200)
            } else {
                text
            }
            if (hasNotificationPermission()) {
                displayToast(displayString, type, duration, gravityYOffset)
            } else {
                displaySnackbar(displayString, duration)
            }
        }
    }

    private fun hasNotificationPermission(): Boolean {
        // True when notifications are enabled, and always true on API 29 or newer, so the snackbar
        // is used only below API 29 with notifications turned off.
        return NotificationManagerCompat.from(BaseApplication.instance).areNotificationsEnabled() ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    private fun findRootView(): View? {
        val activity = BaseApplication.instance.currentActivity ?: return null
        // Prefers the first child of the content frame, falling back to the window's root view.
        return activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            ?: activity.window.decorView.rootView
    }

    private fun displaySnackbar(text: CharSequence, duration: Int) {
        currentSnackbar?.dismiss()
        val rootView = findRootView() ?: return
        val snackbar = Snackbar.make(
            rootView,
            text,
            if (duration == Toast.LENGTH_LONG) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        )
        snackbar.show()
        currentSnackbar = snackbar
    }

    private fun displayToast(text: CharSequence, toastType: ToastTypeModel, duration: Int, gravityYOffset: Int) {
        currentToast?.cancel()
        val toast = Toast(BaseApplication.instance)
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, gravityYOffset)
        toast.duration = duration
        // The toast shows a custom view built by the application for the given type, laid across
        // the bottom and raised by gravityYOffset.
        toast.view = BaseApplication.instance.createToastView(text, toastType)
        toast.show()
        currentToast = toast
    }

    fun showResponseType(text: CharSequence, type: ToastTypeResponse) {
        // The response type maps straight to the presentation type.
        showInActivity(text, type.toData(), Toast.LENGTH_LONG)
    }
}

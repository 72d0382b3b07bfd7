/*
 * Decides whether an update prompt is needed and shows it. checkAndShow starts on the main thread
 * and picks a source for the decision. When the app type can download from the app store, it
 * suspends on Play's update info, whose success and failure listeners resume with true or false.
 * Otherwise it uses the model's own needUpdate. onComplete runs directly when no update is needed,
 * or after the dialog's observable completes. In the dialog, tapping the description queries Play
 * again and then either starts an immediate update or opens the Play Store dialog.
 */
package app.update

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.R
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsManager
import app.binding.GifTextBindingBase
import app.binding.adapter.fromHtml
import app.dialog.BaseBindingDialog
import app.util2.ErrorHandler
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.mimevik.library.enums.AppType
import kr.mimevik.library.model.UpdateInfoModel
import kr.mimevik.library.ui.dialog.UpdatePlayStoreDialogFragment
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory

/**
 * 업데이트 다이얼로그 창.
 * Play Store에서 업데이트를 다운로드하는 경우 google play dialog 표시.
 */
class AppUpdateDialog(
    private val activity: FragmentActivity,
    updateInfo: UpdateInfoModel,
    onBeforeUpdate: (() -> Unit)?
) :
    BaseBindingDialog<Boolean, GifTextBindingBase>(activity) {

    /**
     * The cancelable flag and message are applied before the click listener is attached, so the
     * dialog is fully configured from the model before any tap can start an update.
     */
    init {
        applyCancelable(updateInfo)
        showMessage(updateInfo)

        binding.descriptionText.setOnClickListener {
            // A provided callback runs first, then the Play check always follows.
            onBeforeUpdate?.invoke()
            checkAppUpdate()
        }
    }

    private fun applyCancelable(model: UpdateInfoModel) {
        setCancelable(model.isCancelable())
    }

    private fun showMessage(model: UpdateInfoModel) {
        val message = model.message
        // TextUtils.isEmpty is true for both null and "", so either hides the title view; any
        // other message is rendered as HTML.
        if (TextUtils.isEmpty(message)) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.text = message?.fromHtml()
        }
    }

    /**
     * Play Store를 통해서 앱을 업데이트하는 경우
     * Google Play에 관한 다이얼로그 표시
     */
    private fun showPlayStoreDialog() {
        UpdatePlayStoreDialogFragment.show(activity)
    }

    /**
     * A fresh AppUpdateManager is created on every tap, so availability is re-read at tap time
     * rather than reused from the check in checkAndShow.
     */
    private fun checkAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val availableUpdate = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            if (availableUpdate) {
                startImmediateUpdate(appUpdateManager, appUpdateInfo)
            } else {
                showPlayStoreDialog()
            }

            // The event is logged after either branch has been taken, with the value "available"
            // or "not_available".
            val eventValue = if (availableUpdate) "available" else "not_available"
            AnalyticsManager.logEventWithValue(AnalyticsEvents.inAppUpdate, eventValue)
        }
    }

    /**
     * IMMEDIATE requests Play's blocking update flow, and its result comes back to the activity's
     * activity-result callback under the given code.
     */
    private fun startImmediateUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
        // 43722: request code of the update flow result
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 43722)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_update
    }

    /**
     * Resumes with false after logging, so a failed Play query counts as "no update needed" and
     * checkAndShow goes on to call onComplete.
     */
    private class AppUpdateFailureListener(
        private val activity: FragmentActivity,
        private val continuation: Continuation<Boolean>
    ) : OnFailureListener {
        override fun onFailure(e: Exception) {
            logInstallError(activity, e)

            ErrorHandler.recordError(e)
            continuation.resume(false)
        }
    }

    private class AppUpdateInfoListener(private val updateInfo: UpdateInfoModel, private val continuation: Continuation<Boolean>) :
        OnSuccessListener<AppUpdateInfo> {

        override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
            resolveUpdateNeeded(appUpdateInfo)
        }

        private fun resolveUpdateNeeded(appUpdateInfo: AppUpdateInfo) {
            // REQUIRED forces an update whatever Play reports. RECOMMENDED needs Play to report
            // UPDATE_AVAILABLE, so RECOMMENDED with UPDATE_NOT_AVAILABLE gives false. Any other
            // type gives false.
            val needUpdate = when (updateInfo.update) {
                UpdateInfoModel.UpdateType.REQUIRED -> true
                UpdateInfoModel.UpdateType.RECOMMENDED -> appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                else -> false
            }

            continuation.resume(needUpdate)
        }
    }

    companion object {

        /**
         * 업데이트가 필요할 경우 업데이트 다이얼로그 표시.
         * onBeforeUpdate은 업데이트를 클릭한 경우 이벤트
         * onComplete은 업데이트 여부와 상관없이 호출
         */
        fun checkAndShow(
            activity: FragmentActivity,
            updateInfo: UpdateInfoModel,
            onBeforeUpdate: (() -> Unit)? = null,
            onComplete: () -> Unit
        ) {
            // Launched on Dispatchers.Main so the dialog is built and subscribed on the UI thread;
            // only the Play query is moved to IO.
            GlobalScope.launch(Dispatchers.Main) {
                val needUpdate = if (AppType.find(BaseApplication.instance.packageName).canAppStoreDownload) {
                    withContext(Dispatchers.IO) {
                        requestNeedUpdate(activity, updateInfo)
                    }
                } else {
                    updateInfo.needUpdate()
                }

                if (needUpdate) {
                    // 업데이트가 필요한 경우
                    AppUpdateDialog(activity, updateInfo, onBeforeUpdate)
                        .buildObservable()
                        .subscribe(
                            {},
                            { error -> ErrorHandler.handleError(error) },
                            { onComplete() }
                        )
                } else {
                    // 업데이트가 필요없는 경우는 바로 onComplete 호출
                    onComplete()
                }
            }
        }

        /**
         * The coroutine stays suspended until the Play task reports. Its success listener resumes
         * with the computed flag and its failure listener resumes with false.
         */
        private suspend fun requestNeedUpdate(activity: FragmentActivity, updateInfo: UpdateInfoModel): Boolean {
            return suspendCoroutine { cont ->
                val appUpdateManager = AppUpdateManagerFactory.create(activity)
                appUpdateManager.appUpdateInfo
                    .addOnSuccessListener(AppUpdateInfoListener(updateInfo, cont))
                    .addOnFailureListener(AppUpdateFailureListener(activity, cont))
            }
        }

        /**
         * Only an InstallException with ERROR_APP_NOT_OWNED is logged; any other exception returns
         * without logging. The value is the negation of isMissingRequiredSplits, so missing splits
         * log "false" and a complete install logs "true".
         */
        private fun logInstallError(context: Context, e: Exception) {
            val error = (e as? InstallException) ?: return
            if (error.errorCode == InstallErrorCode.ERROR_APP_NOT_OWNED) {
                val notOwned = !MissingSplitsManagerFactory.create(context).isMissingRequiredSplits()
                AnalyticsManager.logEventWithValue(AnalyticsEvents.appNotOwnedAab, notOwned.toString())
            }
        }
    }
}

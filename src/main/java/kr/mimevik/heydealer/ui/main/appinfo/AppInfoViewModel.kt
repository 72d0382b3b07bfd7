/*
 * Exposes app metadata, fetched once when the view model is created, as LiveData, and turns button
 * taps into either view events or direct URL opens. initializeApp is the single source: the
 * update, drop and notice flags are mapped from it, and the URL handlers read its current value.
 * Taps that lead to another screen post an AppInfoEvent for the activity. Taps that only need a
 * web page call the URL use case directly, and a missing link shows an invalid-URL toast.
 */
package kr.mimevik.heydealer.ui.main.appinfo

import androidx.lifecycle.map
import activity.ViewEvent
import app.mvvm.BaseViewModel
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.InitializeAppInfoModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.AppMetaUseCase
import app.version.VersionName as AppVersionName
import usecase2.UrlUseCase

class AppInfoViewModel(
    val versionName: AppVersionName,
    private val showWebUseCase: UrlUseCase,
    getInitializeAppInfoUseCase: AppMetaUseCase,
) : BaseViewModel<AppInfoViewModel.AppInfoEvent>() {
    /**
     * The fetch starts in the constructor, and each result is converted with toPresentation before
     * it is emitted.
     */
    val initializeApp = getInitializeAppInfoUseCase.fetchAppMeta().liveDataFrom({ it.toPresentation() })

    val needUpdateLiveData =
        initializeApp.map { it.isUpdateRequired() }

    val dropEnabledLiveData =
        initializeApp.map { it.getDropFlag() }

    val noticeFlagLiveData =
        initializeApp.map { it.po.notice }

    /**
     * The receiver is nullable, so a missing model, update information or update entry gives false
     * instead of null.
     */
    private fun InitializeAppInfoModel?.isUpdateRequired() =
        this?.updateInformation?.update?.needUpdate() ?: false

    private fun InitializeAppInfoModel.getDropFlag() = po.drop

    fun onUpdateClicked() {
        postEvent(AppInfoEvent.UpdateCheck)
    }

    fun onNoticeClicked() {
        postEvent(AppInfoEvent.NoticeClick)
    }

    fun onDropOutClicked() {
        postEvent(AppInfoEvent.DropOutClick)
    }

    fun onContactClicked() {
        postEvent(AppInfoEvent.ContactClick)
    }

    fun onOpenSourceClicked() {
        val url = "https://api.app.example/opensource/android/?title=오픈소스 라이선스"
        showWebUseCase.openUrl(url = url)
    }

    fun onPromotionClicked() {
        postEvent(AppInfoEvent.PromotionClick)
    }

    /**
     * Reads the last emitted value instead of observing it. If metadata has not arrived yet, url
     * is null, and both null and "" take the toast branch.
     */
    fun onServiceTermsClicked() {
        val url = initializeApp.value?.getServiceTermsUrl()

        if (url.isNullOrEmpty()) {
            showToast(R.string.invalid_url)
        } else {
            showWebUseCase.openUrl(url = url)
        }
    }

    fun onContentClicked() {
        // Uses the first content entry. An empty or missing list makes firstOrNull yield null,
        // which shows the toast.
        val url = initializeApp.value?.appInformation?.contents?.firstOrNull()?.url

        if (url.isNullOrEmpty()) {
            showToast(R.string.invalid_url)
        } else {
            showWebUseCase.openUrl(url = url)
        }
    }

    fun onStethoClicked() {
        postEvent(AppInfoEvent.StethoToggle)
    }

    fun onSecondContentClicked() {
        // Index 1 is the second entry. With fewer than two entries, getOrNull returns null, so the
        // toast path runs instead of throwing.
        val url = initializeApp.value?.appInformation?.contents?.getOrNull(1)?.url
        if (url.isNullOrEmpty()) {
            showToast(R.string.invalid_url)
        } else {
            showWebUseCase.openUrl(url = url)
        }
    }

    private fun postEvent(event: AppInfoEvent) = post(event)

    /**
     * The events carry no data. Each is a singleton object, so the activity's when matches them by
     * identity.
     */
    sealed class AppInfoEvent : activity.ViewEvent {
        object PromotionClick : AppInfoEvent()
        object UpdateCheck : AppInfoEvent()
        object NoticeClick : AppInfoEvent()
        object DropOutClick : AppInfoEvent()
        object ContactClick : AppInfoEvent()
        object StethoToggle : AppInfoEvent()
    }
}

/*
 * Runs the splash screen's startup sequence. fetchInitialData starts two coroutines. One publishes
 * the current user's splash type. The other fetches remote config and then checks the app version.
 * If an update is needed, only updateInfo fires; otherwise loadAppInfo fetches app metadata and
 * then logIn picks the destination. A successful login is posted to navigation, while a changed
 * device id, disabled auto-login or a login 404 post mainNavigation instead, and other errors go
 * to handleError.
 */
package kr.mimevik.heydealer.ui.splash

import app.prefs.PreferenceStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.adapter.applySchedulersWithLifecycle
import app.binding.adapter.mapDataFlow
import app.binding.adapter.mapResourceData
import app.binding.adapter.subscribeResource
import app.register.RegisterEvent
import event.EmptyEvent
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.SplashTypeModel
import kr.mimevik.heydealer.enums.toPresentation
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.library.exception.HttpStatusException
import kr.mimevik.library.model.UpdateInfoModel
import kr.mimevik.library.model.toPresentation
import app.util2.EventSubject
import app.util2.LiveEvent
import app.mvvm.BaseViewModel
import retrofit2.HttpException
import device.DeviceInfo
import remoteconfig.RemoteConfig
import usecase.CurrentUserUseCase
import usecase.AppMetaUseCase as GetInitializeAppInfoUseCase
import usecase.LoginUseCase
import usecase2.AppMetaUseCase
import app.network.error.toHttpStatusException

class SplashViewModel(
    private val remoteConfig: RemoteConfig,
    private val device: DeviceInfo,
    private val getSplashTypeUseCase: CurrentUserUseCase,
    private val checkVersionUseCase: AppMetaUseCase,
    private val getInitializeAppInfoUseCase: GetInitializeAppInfoUseCase,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel<EmptyEvent>() {

    /**
     * Holds the latest splash type for observers, as state rather than a one-shot event, so a new
     * observer sees the current value.
     */
    private val splashTypeState: MutableLiveData<SplashTypeModel> = MutableLiveData()
    val splashType: LiveData<SplashTypeModel>
        get() = splashTypeState

    /**
     * One-shot event channel exposed read-only through updateInfo; posting here ends the startup
     * chain because loadAppInfo is not called.
     */
    private val updateInfoState = EventSubject<UpdateInfoModel>()
    val updateInfo: LiveEvent<UpdateInfoModel>
        get() = updateInfoState

    private val navigationState = EventSubject<RegisterEvent>()
    val navigation: LiveEvent<RegisterEvent>
        get() = navigationState

    private val mainNavigationState = EventSubject<Unit>()
    val mainNavigation: LiveEvent<Unit>
        get() = mainNavigationState

    /**
     * Branches on needUpdate from the mapped app meta: true emits the update info, false continues
     * to loadAppInfo and then logIn.
     */
    private fun checkUpdate() {
        viewModelScope.launch {
            collectResource(
                checkVersionUseCase
                    .getAppMeta()
                    .mapDataFlow { it.toPresentation() },
                block = {
                    if (it.needUpdate()) {
                        updateInfoState.postResult(it)
                    } else {
                        loadAppInfo()
                    }
                },
            )
        }
    }

    /**
     * Waits for awaitFetch only after fetchAndActivate succeeds; on failure the failed Result is
     * returned straight away.
     */
    private suspend fun fetchAndAwaitRemoteConfig(): Result<Boolean> {
        return remoteConfig.fetchAndActivate().also {
            if (it.isSuccess) {
                remoteConfig.awaitFetch()
            }
        }
    }

    private fun fetchSplashType() {
        viewModelScope.launch {
            collectResource(
                getSplashTypeUseCase
                    .invoke()
                    .mapDataFlow { it.toPresentation() },
                block = { splashTypeState.value = it },
            )
        }
    }

    private fun fetchUpdateInformation() {
        viewModelScope.launch {
            // The returned Result is not inspected, so checkUpdate runs whether or not the config
            // fetch succeeded.
            fetchAndAwaitRemoteConfig()
            checkUpdate()
        }
    }

    private fun logIn() {
        viewModelScope.launch {
            // Defaults to false when the key is unset, so a first launch skips the login call.
            val isAutoLogin = PreferenceStore.get("preferenceKeyIsAutoLogin", false)
            val deviceId = device.getDeviceId()
            val savedDeviceId = device.fetchSavedDeviceId()
            // The device id changed since it was saved: clear it and go to the main screen
            if (deviceId != savedDeviceId) {
                device.clearSavedDeviceId()
                mainNavigationState.postResult(Unit)
                return@launch
            }

            // Reached only when the device ids match; without auto-login, no login request is
            // made.
            if (!isAutoLogin) {
                mainNavigationState.postResult(Unit)
                return@launch
            }

            collectResource(
                loginUseCase
                    .login()
                    .mapDataFlow { it.toPresentation().toNavigationModel() },
                block = { navigationState.postResult(it) },
                onError = {
                    if (it is HttpException && it.toHttpStatusException() is HttpStatusException.Code404) {
                        mainNavigationState.postResult(Unit)
                    } else {
                        handleError(it)
                    }
                },
            )
        }
    }

    /**
     * Uses an Rx chain bound to this view model's lifecycle rather than viewModelScope. onNext
     * ignores the mapped data, so each emission starts a new logIn coroutine.
     */
    fun loadAppInfo() {
        getInitializeAppInfoUseCase
            .fetchAppMeta(true)
            .applySchedulersWithLifecycle(this)
            .mapResourceData { it.toPresentation() }
            .subscribeResource(
                onNext = { logIn() },
                onError = { handleError(it) },
            )
    }

    /**
     * The two calls run in parallel with no ordering, so splashType may arrive before or after any
     * update or navigation event.
     */
    fun fetchInitialData() {
        fetchSplashType()
        fetchUpdateInformation()
    }
}

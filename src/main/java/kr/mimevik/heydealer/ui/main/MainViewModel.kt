/*
 * Main-screen view model that starts background work on creation and picks where the screen
 * navigates. Creation fetches app meta, listens for car events, retries a stored car link and
 * sends four remote-config flags as notification settings. handleNavigation posts one Navigate
 * event, preferring the saved-state target, then the login result, then a default. Stored car link
 * info in PreferenceStore is shared between checkCarLink and the event listener.
 */
package kr.mimevik.heydealer.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.mapDataFlow
import app.mvvm.BaseViewModel
import app.prefs.PreferenceStore
import app.register.RegisterEvent
import remoteconfig.RemoteConfig
import eventbus.CarEventBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.RemoteConfigKey
import kr.mimevik.heydealer.model.toPresentation
import ui.CarEvent
import usecase.GetAppMetaUseCase
import usecase.GetUserCarUseCase
import usecase.LoginUseCase
import usecase.SetNotificationSettingsUseCase

class MainViewModel(
    savedStateHandle: SavedStateHandle,
    logAccessInfoUseCase: GetAppMetaUseCase,
    private val linkWebCarUseCase: GetUserCarUseCase,
    private val remoteConfig: RemoteConfig,
    private val logPredictionUseCase: SetNotificationSettingsUseCase,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel<MainViewModel.Event>() {
    /**
     * Read once at construction; when present, handleNavigation posts it directly and skips login.
     */
    private val navigation: RegisterEvent? = savedStateHandle[KEY_NAVIGATION]

    init {
        viewModelScope.launch {
            collectResource(
                logAccessInfoUseCase.getAppMeta(),
                block = {
                },
            )
        }

        // The listener is launched before the first checkCarLink, so Idle events sent later
        // trigger another check.
        subscribeCarLinkEvent()
        checkCarLink()
        logPrediction()
    }

    fun handleNavigation() = launchTagged {
        if (navigation != null) {
            post(Event.Navigate(navigation))
            return@launchTagged
        }
        // Example: no saved target and login maps to no data, so result is null and the event
        // carries RegisterEvent.CarNumber().
        val result = await(
            loginUseCase
                .login()
                .mapDataFlow { it.toPresentation().toNavigationModel() }
        )

        // Without a login result, fall back to the default registration screen
        post(Event.Navigate(result ?: RegisterEvent.CarNumber()))
    }

    private fun checkCarLink() {
        // With no stored link info nothing is requested; otherwise the pair is split into channel
        // and id.
        val carLinkInfo = PreferenceStore.getCarLinkInfo() ?: return
        val (carLinkChannel, carLinkId) = carLinkInfo
        viewModelScope.launch {
            // The block clears the stored info and sends Done, so a later Idle check finds nothing
            // and returns early.
            collectResource(
                linkWebCarUseCase
                    .getUserCar(carLinkChannel, carLinkId),
                block = {
                    PreferenceStore.clearCarLinkInfo()
                    CarEventBus.send(CarEvent.Done)
                },
            )
        }
    }

    private fun logPrediction() {
        // All four flags are read before launching and passed positionally, so their order must
        // match setNotificationSettings.
        val isRegisterCompleted = remoteConfig.isEnabled(RemoteConfigKey.PREDICTION_REGISTER_COMPLETE)
        val isRegisterNotCompleted = remoteConfig.isEnabled(RemoteConfigKey.PREDICTION_REGISTER_NOT_COMPLETE)
        val isTradeCompleted = remoteConfig.isEnabled(RemoteConfigKey.PREDICTION_TRADE_COMPLETE)
        val isTradeNotCompleted = remoteConfig.isEnabled(RemoteConfigKey.PREDICTION_TRADE_NOT_COMPLETE)

        launchTagged {
            collectResource(
                logPredictionUseCase.setNotificationSettings(
                    isRegisterCompleted,
                    isRegisterNotCompleted,
                    isTradeCompleted,
                    isTradeNotCompleted
                ),
                block = {
                },
            )
        }
    }

    private fun subscribeCarLinkEvent() {
        viewModelScope.launch {
            // Only Idle events re-run checkCarLink; collection lasts as long as viewModelScope.
            CarEventBus.events().collect {
                if (it is CarEvent.Idle) {
                    checkCarLink()
                }
            }
        }
    }

    sealed class Event : activity.ViewEvent {
        data class Navigate(val navigation: RegisterEvent) : Event()
    }

    companion object {
        /**
         * Key under which callers place a RegisterEvent in the SavedStateHandle.
         */
        const val KEY_NAVIGATION = "KEY_NAVIGATION"
    }
}

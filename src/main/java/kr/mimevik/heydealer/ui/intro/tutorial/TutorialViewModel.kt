/*
 * Tutorial screen view model with two flows. Agreeing runs sign-up: it raises a loading flag, then
 * on success logs an analytics event, gives haptic feedback and posts a navigation event. Showing
 * terms fetches app metadata and opens the service-terms URL. The UI observes loadingState,
 * navigation and agreeEvent.
 */
package kr.mimevik.heydealer.ui.intro.tutorial

import app.binding.adapter.applySchedulers
import app.binding.adapter.mapDataFlow
import app.binding.adapter.mapResourceData
import app.analytics.AnalyticsManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.toPresentation
import app.mvvm.BaseViewModel
import app.register.RegisterEvent
import app.analytics2.AnalyticsEvents
import usecase.AppMetaUseCase
import usecase.SignUpUseCase
import usecase2.UrlUseCase
import app.util2.EventSubject
import app.util2.LiveEvent

class TutorialViewModel(
    private val getInitializeAppInfoUseCase: AppMetaUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val showWebUseCase: UrlUseCase
) : BaseViewModel<TutorialViewModel.UiState>() {
    // Event type of this screen; it has no cases of its own.
    sealed class UiState : activity.ViewEvent

    /**
     * Only this class writes the flag. It turns true when the sign-up flow starts and back to
     * false only in its catch.
     */
    private val loadingState2 = MutableStateFlow(false)

    val loadingState = loadingState2.asStateFlow()

    private val mutableNavigation = EventSubject<RegisterEvent>()
    val navigation: LiveEvent<RegisterEvent> = mutableNavigation

    private val mutableAgreeEvent = EventSubject<Unit>()
    val agreeEvent: LiveEvent<Unit> = mutableAgreeEvent

    /**
     * Runs in viewModelScope, so the work is cancelled with the view model. Each call starts a
     * separate sign-up request.
     */
    fun agreeTutorial() {
        viewModelScope.launch {
            collectResource(
                signUpUseCase.signUp()
                    .mapDataFlow {
                        // The result of this mapping is the value that block receives and posts to
                        // navigation.
                        it.toPresentation().toNavigationModel()
                    }
                    .onStart { loadingState2.value = true }
                    // Clears the loading flag when sign-up fails.
                    .catch { loadingState2.value = false },
                block = {
                    AnalyticsManager.logEvent(AnalyticsEvents.signUpEvent)
                    hapticSuccess()
                    mutableNavigation.postResult(it)
                },
            )
        }
    }

    /**
     * Only signals the UI; sign-up itself runs through agreeTutorial.
     */
    fun emitAgreeEvent() {
        mutableAgreeEvent.postResult(Unit)
    }

    fun showTerms() {
        viewModelScope.launch {
            // Nothing opens when the metadata has no service-terms URL.
            getInitializeAppInfoUseCase.fetchAppMeta()
                .applySchedulers()
                .mapResourceData { it.toPresentation() }
                .subscribeDataResourceImpl(
                    onNext = {
                        it.getServiceTermsUrl()?.let { url -> showWebUseCase.openUrl(url) }
                    },
                )
        }
    }
}

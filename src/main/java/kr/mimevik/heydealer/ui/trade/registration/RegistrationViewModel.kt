/*
 * Reads the car hash id, image URL and reported flag from SavedStateHandle and turns UI requests
 * into one-shot events. RegistrationActivity observes these events.
 */
package kr.mimevik.heydealer.ui.trade.registration

import activity.Singleton
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.getRequired
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent

class RegistrationViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<Singleton>() {
    companion object {
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        private const val KEY_REGISTRATION_IMAGE_URL = "KEY_REGISTRATION_IMAGE_URL"
        private const val KEY_IS_REPORTED = "KEY_IS_REPORTED"
    }

    /**
     * Read once when the view model is built, from the key RegistrationActivity.launch puts in the
     * extras.
     */
    private val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)
    val imageUrl: LiveData<String> = savedStateHandle.getLiveData(KEY_REGISTRATION_IMAGE_URL)
    val reported: LiveData<Boolean> = savedStateHandle.getLiveData(KEY_IS_REPORTED)

    /**
     * Each subject is posted to privately and exposed only as LiveEvent, so observers cannot post.
     */
    private val _imageUrlEvent = EventSubject<String>()
    val imageUrlEvent: LiveEvent<String> = _imageUrlEvent
    private val _reportEvent = EventSubject<String>()
    val reportEvent: LiveEvent<String> = _reportEvent
    private val _registrationEvent = EventSubject<String>()
    val registrationEvent: LiveEvent<String> = _registrationEvent

    fun requestRegistration() {
        _registrationEvent.postResult(carHashId)
    }

    fun requestReport() {
        // If the saved image URL has no value, nothing is posted and no report event fires.
        val url = imageUrl.value ?: return

        _reportEvent.postResult(url)
    }

    /**
     * The parameter shadows the imageUrl property, so the URL passed in is posted, not the saved
     * one.
     */
    fun requestPhotoDetail(imageUrl: String) {
        _imageUrlEvent.postResult(imageUrl)
    }
}

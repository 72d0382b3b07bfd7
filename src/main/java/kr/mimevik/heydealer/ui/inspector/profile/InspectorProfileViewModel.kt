/*
 * Loads the review list for the inspector passed in saved state and exposes it as state flows for
 * the profile screen. The init block starts one collection in viewModelScope. Each data list it
 * receives is mapped to presentation models and stored in _reviews, and hasLoaded is then set.
 * Those two flows drive hasReviews and showNoItemView.
 */
package kr.mimevik.heydealer.ui.inspector.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataListFlow
import app.mvvm.BaseViewModel
import activity.Singleton
import usecase.InspectorListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.InspectorModel
import kr.mimevik.heydealer.model.InspectorReviewModel
import kr.mimevik.heydealer.model.toPresentation

@HiltViewModel
internal class InspectorProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getInspectorReviewListUseCase: InspectorListUseCase,
) : BaseViewModel<Singleton>() {

    /**
     * Read under the same key that the activity's start method uses.
     */
    val inspector = savedStateHandle.getRequired<InspectorModel>(
        "KEY_INSPECTOR"
    )

    val hasLoaded = MutableStateFlow(false)

    private val _reviews = MutableStateFlow(emptyList<InspectorReviewModel>())
    val reviewList = _reviews.asStateFlow()

    /**
     * Started eagerly, so the initial value comes from the current list, which is empty at
     * creation, giving false.
     */
    val hasReviews = reviewList.mapLatest {
        it.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, reviewList.value.isNotEmpty())

    /**
     * This stays false until the first load marks hasLoaded. For example, hasLoaded true with zero
     * reviews gives true, and with three reviews it gives false.
     */
    val showNoItemView = combine(
        hasLoaded,
        reviewList,
    ) { hasLoaded, reviews ->
        hasLoaded && reviews.isEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    init {
        viewModelScope.launch {
            // The reviews are stored before hasLoaded flips. Otherwise combine could briefly emit
            // true for the still-empty list even when reviews arrived.
            collectResource(
                getInspectorReviewListUseCase.getInspectors(inspector.hashId)
                    .mapDataListFlow { it.toPresentation() }
            , block = {
                _reviews.value = it
                hasLoaded.value = true
            })
        }
    }
}

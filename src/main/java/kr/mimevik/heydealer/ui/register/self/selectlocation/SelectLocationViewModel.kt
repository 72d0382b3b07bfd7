/*
 * Loads the location list once, when the view model is created. Each emitted list is mapped to
 * presentation models and published through locationParts. selectPart toggles the chosen region,
 * emits the region's list index as a one-off scroll event and re-applies the list. finishWithCity
 * ends the screen with the chosen city under "EXTRA_CITY", which SelectLocationActivity.start
 * reads back.
 */
package kr.mimevik.heydealer.ui.register.self.selectlocation

import activity.Singleton
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.binding.adapter.applyToValue
import app.binding.adapter.mapDataListFlow
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import kr.mimevik.heydealer.model.LocationPartModel
import kr.mimevik.heydealer.model.LocationPartModel.LocationSecondPart
import kr.mimevik.heydealer.model.toPresentation
import usecase.LocationListUseCase

class SelectLocationViewModel @ViewModelInject constructor(
    getLocationPartListUseCase: LocationListUseCase
) : BaseViewModel<Singleton>() {
    /**
     * 지역 목록
     */
    private val mutableLocationParts = MutableLiveData<List<LocationPartModel>>()

    val locationParts: LiveData<List<LocationPartModel>> = mutableLocationParts

    /**
     * 현재 선택된 시/도
     */
    private val mutableSelectedPart = MutableLiveData<LocationPartModel>()

    val selectedPart: LiveData<LocationPartModel> = mutableSelectedPart

    /**
     * 화면을 이동시킬 지역 카테고리의 인덱스
     */
    private val mutableScrollPosition = EventSubject<Int>()

    val scrollPosition: LiveEvent<Int> = mutableScrollPosition

    init {
        // 자동차 지역 정보
        viewModelScope.launch {
            // Each data emission replaces the whole list. Until the first one arrives,
            // locationParts stays null, so selectPart emits no scroll event.
            collectResource(
                getLocationPartListUseCase().mapDataListFlow { it.toPresentation() },
                block = { data -> mutableLocationParts.value = data },
            )
        }
    }

    /**
     * 자동차 지역 카테고리 선택
     */
    fun selectPart(item: LocationPartModel) {
        // Tapping the selected region again clears the selection. For example, tap A and A is
        // selected; tap A again and the selection becomes NONE.
        mutableSelectedPart.value =
            if (selectedPart.value != item)
                item
            else
                LocationPartModel.NONE
        // 선택하면 해당 지역 위치로 scroll position 변경
        locationParts.value?.apply {
            // indexOf compares with equals and returns -1 when the item is not in the list. In
            // that case no scroll event is sent.
            val position = indexOf(item)
            if (position > -1) mutableScrollPosition.postResult(position)
        }
        // Runs on every selection, including when the item was not found in the list.
        mutableLocationParts.applyToValue()
    }

    /**
     * 자동차 지역 정보 반환
     */
    fun finishWithCity(item: LocationSecondPart) {
        // The key must match the one read in SelectLocationActivity.start, or the caller receives
        // null.
        finishWith(true, mapOf("EXTRA_CITY" to item))
    }
}

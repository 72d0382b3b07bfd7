/*
 * Drives a step-by-step car picker that goes brand, model group, model, grade, then detail. Each
 * pick loads the next category's list through its use case into a LiveData. Only when that load
 * succeeds does the current category advance and the picked item join the selectedInfos trail.
 * Saved state supplies the car hash id, sent with every request, and an optional last choice that
 * sets the starting step or reopens custom-name entry. Results leave through one-shot events: a
 * final detail, a custom name, an empty-name error and a first-load signal.
 */
package kr.mimevik.heydealer.ui.register.price.carmeta

import app.binding.adapter.applySchedulers
import app.binding.adapter.getRequired
import app.binding.adapter.mapResourceData
import app.binding.adapter.applyToValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.model4.CarChoice
import app.util2.EventSubject
import app.util2.LiveEvent
import car.info.CarInfo
import kr.mimevik.heydealer.enums.CarMetaCategoryModel
import kr.mimevik.heydealer.enums.CarMetaCategoryModel.BRAND
import kr.mimevik.heydealer.enums.CarMetaCategoryModel.DETAIL
import kr.mimevik.heydealer.enums.CarMetaCategoryModel.GRADE
import kr.mimevik.heydealer.enums.CarMetaCategoryModel.MODEL
import kr.mimevik.heydealer.enums.CarMetaCategoryModel.MODEL_GROUP
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.model.toPresentation
import app.mvvm.BaseViewModel
import app.data.result.DataResource
import event.EmptyEvent
import usecase.CarBrandUseCase
import usecase.CarDetailUseCase2
import usecase.CarModelGroupUseCase
import usecase.CarModelUseCase
import usecase.GetCarMetaFlowUseCase
import io.reactivex.Observable

/**
 * Each use case feeds one list: the CarBrandUseCase, given a brand's hash id, fills model groups,
 * and each later use case fills the step after its input.
 */
class RegisterPriceCarMetaViewModel(
    savedStateHandle: SavedStateHandle,
    private val getBrandListUseCase: GetCarMetaFlowUseCase,
    private val getCarMetaModelGroupListUseCase: CarBrandUseCase,
    private val getCarMetaModelListUseCase: CarModelGroupUseCase,
    private val getCarMetaGradeListUseCase: CarDetailUseCase2,
    private val getCarMetaDetailListUseCase: CarModelUseCase,
) : BaseViewModel<EmptyEvent>() {

    private val carHashId: String = savedStateHandle.getRequired(KEY_CAR_HASH_ID)
    /**
     * Null when nothing was chosen before, which makes the picker start from brands.
     */
    private val lastCarMeta: CarInfo? = savedStateHandle.get(KEY_LAST_CAR_META)

    // 마지막 선택이 직접 입력한 차량명인 경우 true
    val customInput = lastCarMeta is CarInfo.TruckInfo

    /**
     * The custom-name panel starts open when the saved choice was a typed name, and the text field
     * is prefilled with that name.
     */
    val etcVisible = MutableLiveData(customInput)
    val nextEnabled = MutableLiveData(true)
    val customName = MutableLiveData((lastCarMeta as? CarInfo.TruckInfo)?.carName.orEmpty())

    /**
     * The step after the saved choice, as given by nextStep. For example, a saved MODEL_GROUP
     * gives MODEL. It is BRAND when nothing is saved or the saved choice is a typed name. It is
     * the floor for goToPreviousStep and the value that reset restores.
     */
    val category = (lastCarMeta as? CarInfo.CarMeta)
        ?.carMetaCategory
        ?.nextStep()
        ?: BRAND

    /**
     * Holds one entry per confirmed parent choice, in step order, so its last entry is the parent
     * of the list on screen.
     */
    private val _selectedInfosData: MutableLiveData<MutableList<CarInfo.CarMeta>> =
        MutableLiveData(mutableListOf())
    val selectedInfos: LiveData<MutableList<CarInfo.CarMeta>> = _selectedInfosData

    /**
     * Set as soon as an item is tapped, so it can run one step ahead of the trail until the next
     * list loads.
     */
    private val _selectedCarInfoData: MutableLiveData<CarInfo.CarMeta?> = MutableLiveData()
    val selectedCarInfo: LiveData<CarInfo.CarMeta?> = _selectedCarInfoData

    /**
     * Stays null until the first list loads successfully.
     */
    private val _currentCategory: MutableLiveData<CarMetaCategoryModel?> = MutableLiveData()
    val currentCategory: LiveData<CarMetaCategoryModel?> = _currentCategory

    private val _brands = MutableLiveData<List<CarMetaModel.Brand>>()
    /**
     * Both brand lists are derived from one fetched list, split by isDomestic.
     */
    val domesticBrands: LiveData<List<CarMetaModel.Brand>> = _brands.map { it.filter { b -> b.isDomestic } }
    val foreignBrands: LiveData<List<CarMetaModel.Brand>> = _brands.map { it.filter { b -> !b.isDomestic } }

    private val _modelGroups = MutableLiveData<List<CarMetaModel.ModelGroup>>()
    val modelGroups: LiveData<List<CarMetaModel.ModelGroup>> = _modelGroups

    private val _models = MutableLiveData<List<CarMetaModel.Model>>()
    val models: LiveData<List<CarMetaModel.Model>> = _models

    private val _grades = MutableLiveData<List<CarMetaModel.Grade>>()
    val grades: LiveData<List<CarMetaModel.Grade>> = _grades

    private val _details = MutableLiveData<List<CarMetaModel.Detail>>()
    val details: LiveData<List<CarMetaModel.Detail>> = _details

    private val _selectedCarInfoEvent = EventSubject<CarInfo.CarMeta>()
    val selectedCarInfoEvent: LiveEvent<CarInfo.CarMeta> = _selectedCarInfoEvent

    private val _customTextEvent = EventSubject<CarInfo.TruckInfo>()
    val customTextEvent: LiveEvent<CarInfo.TruckInfo> = _customTextEvent

    // 첫 번째 목록이 로드된 뒤 한 번만 발행
    private val _initialLoaded = EventSubject<Unit>()
    val initialLoaded: LiveEvent<Unit> = _initialLoaded

    private val _emptyTextError = EventSubject<Unit>()
    val emptyTextError: LiveEvent<Unit> = _emptyTextError

    /**
     * Makes sure initialLoaded fires only for the first successful load of this ViewModel.
     */
    private var firstLoad = true

    /**
     * Resumes one step past the saved choice. For example, a saved MODEL loads its grades, and
     * that model joins the trail once they arrive.
     */
    init {
        val lastCarInfo = lastCarMeta as? CarInfo.CarMeta
        when (lastCarInfo?.carMetaCategory) {
            null -> loadBrands()
            BRAND -> loadModelGroups(lastCarInfo)
            MODEL_GROUP -> loadModels(lastCarInfo)
            MODEL -> loadGrades(lastCarInfo)
            GRADE -> loadDetails(lastCarInfo)
            // A saved detail is already a full choice, so it is announced straight away without
            // loading a list.
            DETAIL -> _selectedCarInfoEvent.postResult(lastCarInfo)
        }
        // A saved DETAIL joins the trail at once, since no list loads for it; for other steps
        // onLoad appends the saved selection on success.
        lastCarInfo?.takeIf { it.carMetaCategory == DETAIL }?.let { selectedInfos.value?.add(it) }
    }

    /**
     * If the load fails, the category and trail stay as they were, so the screen remains on the
     * previous step.
     */
    private fun loadGrades(carInfo: CarInfo.CarMeta) {
        loadList(
            source = getCarMetaGradeListUseCase.getCarDetail(carInfo.hashId, carHashId),
            target = _grades
        ) {
            _currentCategory.value = GRADE
            _selectedInfosData.applyToValue { add(carInfo) }
        }
    }

    private fun loadModelGroups(carInfo: CarInfo.CarMeta) {
        loadList(
            source = getCarMetaModelGroupListUseCase.getCarBrands(carInfo.hashId, carHashId),
            target = _modelGroups
        ) {
            _currentCategory.value = MODEL_GROUP
            _selectedInfosData.applyToValue { add(carInfo) }
        }
    }

    private fun loadModels(carInfo: CarInfo.CarMeta) {
        loadList(
            source = getCarMetaModelListUseCase.getCarModelGroups(carInfo.hashId, carHashId),
            target = _models
        ) {
            _currentCategory.value = MODEL
            _selectedInfosData.applyToValue { add(carInfo) }
        }
    }

    private fun loadDetails(carInfo: CarInfo.CarMeta) {
        loadList(
            source = getCarMetaDetailListUseCase.getCarModels(carInfo.hashId, carHashId),
            target = _details
        ) {
            // Reads back the list that loadList stored just before calling this block.
            val detailList = details.value
            // 세부 모델이 하나뿐이면 목록을 보여주지 않고 바로 선택
            if (detailList != null && detailList.size == 1) {
                // The category and trail are not advanced here, because the detail list is never
                // shown.
                _selectedCarInfoEvent.postResult(detailList.first().toSelectedCarInfo())
            } else {
                _currentCategory.value = DETAIL
                _selectedInfosData.applyToValue { add(carInfo) }
            }
        }
    }

    /**
     * Maps every CarChoice to its presentation model and stores the result in target. It then runs
     * onLoad and, on the first success only, fires initialLoaded. The unchecked cast holds only if
     * callers pair the source and target types, as in CarBrand to Brand for _brands.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : CarChoice, S : CarMetaModel> loadList(
        source: Observable<DataResource<List<T>>>,
        target: MutableLiveData<List<S>>,
        onLoad: () -> Unit,
    ) {
        source
            .cast(DataResource::class.java as Class<DataResource<List<T>>>)
            .mapResourceData { list ->
                list.map { carChoice: CarChoice ->
                    when (carChoice) {
                        is CarChoice.CarBrand -> carChoice.toPresentation()
                        is CarChoice.CarModelGroup -> carChoice.toPresentation()
                        is CarChoice.CarModel -> carChoice.toPresentation()
                        is CarChoice.CarGrade -> carChoice.toPresentation()
                        is CarChoice.CarDetail -> carChoice.toPresentation()
                    }
                }
            }
            .applySchedulers()
            .subscribeDataResourceImpl(
                onNext = {
                    target.value = it as List<S>
                    onLoad()

                    if (firstLoad) {
                        _initialLoaded.postResult(Unit)
                        firstLoad = false
                    }
                },
            )
    }

    /**
     * Nothing is added to the trail here, because brands have no parent choice.
     */
    private fun loadBrands() {
        loadList(
            source = getBrandListUseCase.getCarMetaFlow(carHashId),
            target = _brands,
        ) {
            _currentCategory.value = BRAND
        }
    }

    /**
     * Puts the category and trail back to the saved starting point, leaving only the saved choice
     * in the trail, and closes the custom panel. No lists are reloaded.
     */
    fun reset() {
        _currentCategory.value = category
        _selectedInfosData.applyToValue {
            clear()
            if (lastCarMeta is CarInfo.CarMeta) {
                add(lastCarMeta)
            }
        }
        etcVisible.value = false
    }

    /**
     * Steps back one category and drops the last parent from the trail. For example, if the picker
     * started at MODEL and is now at GRADE, this returns to MODEL. It does nothing at the starting
     * category or before the first load.
     */
    fun goToPreviousStep() {
        if (currentCategory.value == null || currentCategory.value == category) {
            return
        }
        _currentCategory.value = _currentCategory.value?.prevStep()
        _selectedInfosData.applyToValue { removeLast() }
    }

    fun selectCarMeta(carMeta: CarMetaModel) {

        // A hash id that starts with "etc" opens custom-name entry instead of loading a next list.
        if (carMeta.hashId.startsWith("etc")) {
            etcVisible.value = true
            return
        }

        val selectedCarInfo = carMeta.toSelectedCarInfo()
        _selectedCarInfoData.value = selectedCarInfo

        // Every pick except a detail starts the next list load, which advances the category only
        // when it succeeds.
        when (carMeta) {
            is CarMetaModel.Brand -> loadModelGroups(selectedCarInfo)
            is CarMetaModel.ModelGroup -> loadModels(selectedCarInfo)
            is CarMetaModel.Model -> loadGrades(selectedCarInfo)
            is CarMetaModel.Grade -> loadDetails(selectedCarInfo)
            is CarMetaModel.Detail -> _selectedCarInfoEvent.postResult(carMeta.toSelectedCarInfo())
        }
    }

    fun submitCustomText() {
        val carName = customName.value

        // A null, empty or whitespace-only name fires the error event, and no name is emitted.
        if (carName.isNullOrBlank()) {
            _emptyTextError.postResult(Unit)
            return
        }

        _customTextEvent.postResult(CarInfo.TruckInfo(carName))
    }

    companion object {
        private const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"

        private const val KEY_LAST_CAR_META = "KEY_LAST_CAR_META"
    }
}

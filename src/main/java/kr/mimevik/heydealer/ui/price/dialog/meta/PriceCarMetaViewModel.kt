/*
 * Drives a step-by-step picker for a car's brand, model group, model and grade. It starts at
 * brand, or at grade when saved state already holds a model. For each step, loadStep fetches that
 * step's list through one of four use cases and fills the matching LiveData via collectInto, and
 * only then moves step forward. moveToPrevStep walks back and closes the dialog at the starting
 * step, while selectGrade emits the chosen model with an optional grade. Items with a zero count
 * raise emptyEvent instead of loading or selecting.
 */
package kr.mimevik.heydealer.ui.price.dialog.meta

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.binding.adapter.mapDataFlow
import app.data.result.DataResource
import app.mvvm.BaseViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import event.PriceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kr.mimevik.heydealer.enums.PriceCarMetaCategoryModel
import kr.mimevik.heydealer.model.CarMetaModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.GetCarBrandModelsUseCase
import usecase.GetCarMetaDetailUseCase
import usecase.GetCarMetaListUseCase
import usecase.GetModelGroupUseCase

class PriceCarMetaViewModel(
    savedStateHandle: SavedStateHandle,
    val getPriceBrandListUseCase: GetCarMetaListUseCase,
    val getPriceCarMetaModelGroupListUseCase: GetCarBrandModelsUseCase,
    val getPriceCarMetaModelListUseCase: GetModelGroupUseCase,
    val getPriceCarMetaGradeListUseCase: GetCarMetaDetailUseCase
): BaseViewModel<PriceEvent>() {

    /**
     * Seeded from saved state and replaced whenever the grade step loads; selectGrade does nothing
     * while it is null.
     */
    private var selectedModel: CarMetaModel.Model? =  savedStateHandle.get(KEY_CAR_MODEL)
    /**
     * Fixed entry step: moveToPrevStep finishes when it is reached again, and loadStep skips its
     * zero-count check when this is GRADE.
     */
    private val currentStep = if(selectedModel == null) PriceCarMetaCategoryModel.BRAND else PriceCarMetaCategoryModel.GRADE

    private val mutableStep = MutableLiveData<PriceCarMetaCategoryModel>()
    val step: LiveData<PriceCarMetaCategoryModel> = mutableStep

    private val mutableBrands = MutableLiveData<List<CarMetaModel.Brand>>()
    val brands: LiveData<List<CarMetaModel.Brand>> = mutableBrands
    /**
     * indexOfFirst yields -1 when no brand is foreign, including the moment collectInto clears the
     * list before loading.
     */
    val brandIndex: LiveData<Int> = Transformations.map(brands) {
        it.indexOfFirst {
            !it.isDomestic
        }
    }

    private val mutableModelGroups = MutableLiveData<List<CarMetaModel.ModelGroup>>()
    val modelGroups: LiveData<List<CarMetaModel.ModelGroup>> = mutableModelGroups

    private val mutableModels = MutableLiveData<List<CarMetaModel.Model>>()
    val models: LiveData<List<CarMetaModel.Model>> = mutableModels

    private val mutableGrades = MutableLiveData<List<CarMetaModel.Grade>>()
    val grades: LiveData<List<CarMetaModel.Grade>> = mutableGrades
    /**
     * Synthetic "all grades" entry with an empty hashId and the summed count, so grades with
     * counts 3 and 5 give 8; selectGrade maps the empty hashId to a null grade.
     */
    val totalGrade: LiveData<CarMetaModel.Grade> = Transformations.map(grades) { gradeList ->
        CarMetaModel.Grade(
            "",
            "전체 등급 보기",
            gradeList.sumOf { it.count },
            "",
            ""
        )
    }

    /** The names the car meta binding reads: the "all grades" header, the step and loading. */
    val grade: LiveData<CarMetaModel.Grade> get() = totalGrade
    val category: LiveData<PriceCarMetaCategoryModel> get() = step
    val processing: LiveData<Boolean> get() = loading

    private val mutableSelection = EventSubject<Pair<CarMetaModel.Model, CarMetaModel.Grade?>>()
    val selection: LiveEvent<Pair<CarMetaModel.Model, CarMetaModel.Grade?>> = mutableSelection

    private val mutableEmptyEvent = EventSubject<Unit>()
    val emptyEvent: LiveEvent<Unit> = mutableEmptyEvent

    /**
     * The first load runs at construction, so the entry step's list is requested before any
     * observer attaches.
     */
    init {
        loadStep(currentStep, selectedModel)
    }

    // Clears the target list, then suspends until the first successful result has been mapped into it.
    private suspend fun <DomainModel, PresentationModel> collectInto(
        flow: Flow<DataResource<List<DomainModel>>>,
        liveData: MutableLiveData<List<PresentationModel>>,
        mapper: (DomainModel) -> PresentationModel
    ) = suspendCoroutine<Unit> { continuation ->
        viewModelScope.launch {
            // Cleared first so the list does not keep the previous parent's items while the new
            // ones load.
            liveData.value = emptyList()
            // The caller resumes only when block first runs, so if it never runs the launching
            // coroutine stays suspended and the step never advances.
            collectResource(
                flow.mapDataFlow { it.map(mapper) },
                block = {
                    liveData.value = it
                    continuation.resume(Unit)
                }
            )
        }
    }

    fun moveToPrevStep() {
        // Going back from the entry step closes the dialog instead of showing a step that was
        // never loaded.
        if (currentStep == step.value) {
            finishWith()
            return
        }

        // A step with no previous step also closes the dialog.
        mutableStep.value = step.value?.prevStep() ?: run {
            finishWith()
            return
        }
    }

    fun loadStep(step: PriceCarMetaCategoryModel, model: CarMetaModel?) {
        // An item with a count of 0 has nothing to list, so only the empty event fires and the
        // step stays unchanged.
        if (currentStep != PriceCarMetaCategoryModel.GRADE && model != null && model.count == 0) {
            mutableEmptyEvent.postResult(Unit)
            return
        }

        viewModelScope.launch {
            when (step) {
                PriceCarMetaCategoryModel.BRAND -> {
                    collectInto(getPriceBrandListUseCase.getCarMetaList(), mutableBrands) {
                        it.toPresentation()
                    }
                }
                PriceCarMetaCategoryModel.MODEL_GROUP -> {
                    // Without a parent hashId the coroutine exits before step is set, so the view
                    // stays on its current step.
                    val hashId = model?.hashId ?: return@launch
                    collectInto(getPriceCarMetaModelGroupListUseCase.getCarBrandModels(hashId), mutableModelGroups) {
                        it.toPresentation()
                    }
                }
                PriceCarMetaCategoryModel.MODEL -> {
                    val hashId = model?.hashId ?: return@launch
                    collectInto(getPriceCarMetaModelListUseCase.getModelGroup(hashId), mutableModels) {
                        it.toPresentation()
                    }
                }
                PriceCarMetaCategoryModel.GRADE -> {
                    // A non-Model argument leaves selectedModel null, which later blocks
                    // selectGrade.
                    selectedModel = model as? CarMetaModel.Model
                    val hashId = model?.hashId ?: return@launch
                    collectInto(getPriceCarMetaGradeListUseCase.getCarMetaDetail(hashId), mutableGrades) {
                        it.toPresentation()
                    }
                }
            }
            // Set only after collectInto returns, so the new step appears with its list already
            // filled.
            mutableStep.value = step
        }
    }

    fun selectGrade(selectedItem: CarMetaModel.Grade) {
        // This also catches the total entry when every grade's count sums to 0.
        if (selectedItem.count == 0) {
            mutableEmptyEvent.postResult(Unit)
            return
        }

        val model = selectedModel ?: return
        val grade = selectedItem.takeIf { it.hashId.isNotEmpty() }

        // The dialog is closed before the selection is posted.
        finishWith()
        mutableSelection.postResult(model to grade)
    }

    companion object {
        const val KEY_CAR_MODEL = "KEY_CAR_MODEL"
    }
}

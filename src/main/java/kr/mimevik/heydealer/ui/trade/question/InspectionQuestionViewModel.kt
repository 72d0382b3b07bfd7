/*
 * Loads the inspection question categories for one car, lets the user check questions, toggle each
 * category's all-except option and type descriptions, then validates and submits the result. The
 * fetched categories sit in one LiveData list that every handler reads with requireNotNull, so
 * handlers called before the first fetch result arrives throw. Handlers mutate the category and
 * question objects in place and then republish the list so observers redraw. complete() submits
 * the current list only after validation passes, and finishes the screen with a completed result
 * once the send succeeds.
 */
package kr.mimevik.heydealer.ui.trade.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import event.EmptyEvent
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataListFlow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.model.InspectionQuestionCategoryModel
import kr.mimevik.heydealer.model.InspectionQuestionModel
import kr.mimevik.heydealer.model.toPresentation
import app.mvvm.BaseViewModel
import usecase.TradeListUseCase
import usecase.UpdateInspectionCategoriesUseCase

class InspectionQuestionViewModel(
    savedStateHandle: SavedStateHandle,
    private val getInspectQuestionsUseCase: TradeListUseCase,
    private val sendInspectQuestionUseCase: UpdateInspectionCategoriesUseCase,
) :
    BaseViewModel<EmptyEvent>() {

    companion object {
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
    }

    /**
     * Read once at construction and used for both the fetch and the submit.
     */
    private val carHashId = savedStateHandle.getRequired<String>(KEY_CAR_HASH_ID)

    private val inspectionQuestionCategories = MutableLiveData<List<InspectionQuestionCategoryModel>>()
    val categories: LiveData<List<InspectionQuestionCategoryModel>> = inspectionQuestionCategories

    val serviceAgreed = MutableLiveData(false)

    /**
     * Fills the categories list only when the fetch flow delivers data, mapped to presentation
     * models.
     */
    init {
        viewModelScope.launch {
            collectResource(
                getInspectQuestionsUseCase.fetchTradeList(carHashId)
                    .mapDataListFlow {
                        it.toPresentation()
                    },
                block = {
                    inspectionQuestionCategories.value = it.toList()
                },
            )
        }
    }

    /**
     * Returns the first failing category's title inside a prompt, then the service-agreement
     * prompt, and null only when everything passes; category errors take priority over the
     * agreement.
     */
    private fun getValidationMessage(): String? = requireNotNull(categories.value) {
        "LiveData value is null: $categories"
    }.firstOrNull {
        it.isNotValidInput()
    }?.title?.let {
        "[$it] 항목을 입력해주세요"
    } ?: if (!requireNotNull(serviceAgreed.value) { "LiveData value is null: $serviceAgreed" }) {
        "서비스 제공에 동의해주세요"
    } else {
        null
    }

    fun complete() {
        getValidationMessage()?.let {
            return showToast(it)
        }

        dismiss()

        // Converted to domain models from the same objects the handlers mutated, so it carries the
        // latest checks and text.
        val selectedQuestionCategories = requireNotNull(categories.value) {
            "LiveData value is null: $categories"
        }.map {
            it.toDomain()
        }
        viewModelScope.launch {
            collectResource(
                sendInspectQuestionUseCase(
                    carHashId = carHashId,
                    inspectionQuestionCategories = selectedQuestionCategories,
                ),
                block = {
                    hapticSuccess()
                    finishWith(isComplete = true)
                },
            )
        }
    }

    fun onQuestionChecked(
        item: InspectionQuestionModel,
        checked: Boolean,
    ) = viewModelScope.launch {
        dismiss()
        // Only the matching Check category is touched; checking a question clears all-except,
        // while unchecking leaves it as it was.
        inspectionQuestionCategories.value = requireNotNull(categories.value) {
            "LiveData value is null: $categories"
        }.map { categoryModel ->
            if (item.category == categoryModel.category &&
                categoryModel is InspectionQuestionCategoryModel.Check
            ) {
                // 1. 현재 클릭한 질문의 선택 상태만 업데이트 (나머지 상태는 유지)
                categoryModel.questions.forEach { question ->
                    if (question == item) {
                        question.isChecked = checked
                    }
                }

                // 2. "위 항목 이외"의 모든 선택(isAllExcept)을 해제
                if (checked) {
                    categoryModel.isAllExcept = false
                }
            }
            categoryModel
        }.toList()
    }

    fun onAllExceptChecked(
        item: InspectionQuestionCategoryModel,
        checked: Boolean,
    ) = viewModelScope.launch {
        dismiss()
        inspectionQuestionCategories.value = requireNotNull(inspectionQuestionCategories.value) {
            "LiveData value is null: $inspectionQuestionCategories"
        }.map {
            if (item.category == it.category) {
                // The flag is set on the passed item rather than on the list element, which
                // matters only if they are different objects.
                item.isAllExcept = checked
            }
            it
        }.toList()
    }

    fun isQuestionEnabled(item: InspectionQuestionModel): Boolean {
        // A question whose category is in the all-except state is disabled even if checked; if no
        // category matches, only isChecked decides.
        return item.isChecked && requireNotNull(categories.value) {
            "LiveData value is null: $categories"
        }.firstOrNull {
            it.category == item.category
        }?.isAllExcept != true
    }

    fun onDescriptionChanged(
        item: InspectionQuestionCategoryModel.Description,
        text: CharSequence,
    ) {
        // Blank input is ignored, so clearing the field leaves the previous text stored.
        if (text.isBlank()) {
            return
        }

        if (!item.isAllExcept) {
            // Stores the text without republishing the list, so observers are not notified.
            requireNotNull(categories.value) {
                "LiveData value is null: $categories"
            }.firstOrNull {
                item.category == it.category
            }.let { it as? InspectionQuestionCategoryModel.Description }?.let {
                it.text = text.toString()
            }
            return
        }

        // When all-except is on, typing turns it off and republishes, but this text is not stored.
        inspectionQuestionCategories.value = requireNotNull(categories.value) {
            "LiveData value is null: $categories"
        }.map {
            if (item.category == it.category) {
                it.isAllExcept = false
            }
            it
        }.toList()
    }
}

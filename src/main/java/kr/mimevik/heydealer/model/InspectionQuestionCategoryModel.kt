package kr.mimevik.heydealer.model

import adapter.BaseItemModel
import app.model4.ChecklistItem
import kr.mimevik.heydealer.R

sealed class InspectionQuestionCategoryModel(
    open val category: String,
    open val title: String,
    open var isAllExcept: Boolean,
) : BaseItemModel {

    /**
     * Returns true when the item must block submission.
     */
    abstract fun isNotValidInput(): Boolean

    data class Check(
        override val category: String,
        override val title: String,
        val questions: List<InspectionQuestionModel>,
        val allExceptText: String,
        override var isAllExcept: Boolean,
    ) : InspectionQuestionCategoryModel(category, title, isAllExcept) {
        override val itemLayoutResId: Int = R.layout.item_inspection_question_category_check

        // Invalid when nothing is checked or a checked description is left blank
        override fun isNotValidInput(): Boolean {
            // The item is invalid when isAllExcept is false and either no question is checked or a
            // checked Description question has blank text. For example, with one checked
            // Description whose text is "  ", the result is true. An empty questions list is also
            // invalid, because none() returns true.
            return !isAllExcept && (
                questions.none(InspectionQuestionModel::isChecked) ||
                    questions
                        .any { model ->
                            model is InspectionQuestionModel.Description &&
                                model.isChecked &&
                                model.text.isBlank()
                        })
        }
    }

    data class Description(
        override val category: String,
        override val title: String,
        val hint: String,
        var text: String,
        val allExceptText: String,
        override var isAllExcept: Boolean,
    ) : InspectionQuestionCategoryModel(category, title, isAllExcept) {
        override val itemLayoutResId: Int = R.layout.item_inspection_question_category_description

        override fun isNotValidInput(): Boolean {
            // Blank means empty or whitespace only, and isAllExcept overrides it.
            return !isAllExcept && text.isBlank()
        }
    }

    fun toDomain(): ChecklistItem {
        return when (this) {
            is Check -> {
                ChecklistItem.ChecklistCheck(
                    category,
                    title,
                    questions.map { it.toDomain() },
                    allExceptText,
                    isAllExcept,
                )
            }
            is Description -> {
                ChecklistItem.ChecklistDescription(
                    category,
                    title,
                    hint,
                    text,
                    allExceptText,
                    isAllExcept,
                )
            }
        }
    }
}

/*
 * Models an inspection category as either a checklist of questions or a free-text description.
 * toData maps each variant to the matching SectionItem variant, and Check questions are converted
 * one by one through their own toData. resultText gives a summary that is null when the category
 * is marked all-except, and otherwise the category name on its own line followed by the content.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.SectionItem

sealed class InspectionQuestionCategoryResponse(
    open val category: String,
    open val isAllExcept: Boolean
) :
    DataConvertible<SectionItem> {

    override fun toData(): SectionItem {
        return when (this) {
            is Check -> SectionItem.Check(
                category,
                title,
                questions.map { it.toData() },
                allExceptText,
                isAllExcept
            )
            is Description -> SectionItem.Description(
                category,
                title,
                hint,
                text,
                allExceptText,
                isAllExcept
            )
        }
    }

    abstract val resultText: String?

    data class Check(
        override val category: String,
        val title: String,
        val questions: List<InspectionQuestionResponse>,
        val allExceptText: String,
        override val isAllExcept: Boolean
    ) : InspectionQuestionCategoryResponse(category, isAllExcept) {
        override val resultText: String?
            get() = if (isAllExcept) {
                null
            } else {
                // Only checked questions are kept. For example, category "Engine" with checked
                // labels A and B gives "Engine\n· A\n· B", and with none checked the result is
                // just "Engine\n".
                val content = questions.filter { it.isChecked }.joinToString(separator = "\n") { it.resultText }
                category + "\n" + content
            }
    }

    data class Description(
        override val category: String,
        val title: String,
        val hint: String,
        val text: String,
        val allExceptText: String,
        override val isAllExcept: Boolean
    ) : InspectionQuestionCategoryResponse(category, isAllExcept) {
        override val resultText: String?
            get() = if (isAllExcept) {
                null
            } else {
                "$category\n" + "· $text"
            }
    }
}

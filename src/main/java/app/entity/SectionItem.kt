package app.entity

import app.entity2.ToDomainMapper
import app.model4.ChecklistItem

/**
 * category and isAllExcept are open so each data class overrides them with its own constructor
 * property, which puts them in its equals, hashCode and copy.
 */
sealed class SectionItem(open val category: String, open val isAllExcept: Boolean) :
    ToDomainMapper<ChecklistItem> {
    override fun toDomainModel(): ChecklistItem {
        // Exhaustive over the sealed subclasses with no else, so adding a subclass fails to
        // compile until it gets a branch here.
        return when (this) {
            is Check -> ChecklistItem.ChecklistCheck(
                category = category,
                title = title,
                questions = questions.map { it.toDomainModel() },
                allExceptText = allExceptText,
                isAllExcept = isAllExcept
            )

            is Description -> ChecklistItem.ChecklistDescription(
                category = category,
                title = title,
                hint = hint,
                text = text,
                allExceptText = allExceptText,
                isAllExcept = isAllExcept,
            )
        }
    }

    data class Check(
        override val category: String,
        val title: String,
        val questions: List<ChoiceItem>,
        val allExceptText: String,
        override val isAllExcept: Boolean,
    ) : SectionItem(category, isAllExcept)

    data class Description(
        override val category: String,
        val title: String,
        val hint: String,
        val text: String,
        val allExceptText: String,
        override val isAllExcept: Boolean,
    ) : SectionItem(category, isAllExcept)
}

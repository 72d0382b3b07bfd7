/*
 * Represents a selectable answer either as a bare labelled check or as a labelled item with a
 * description, hint and text, and maps it to the matching CheckableItem variant. ChoiceItemMapper
 * does the reverse conversion.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.CheckableItem

sealed class ChoiceItem(open val checked: Boolean) : ToDomainMapper<CheckableItem> {

    data class CheckItem(val label: String, override val checked: Boolean) : ChoiceItem(checked) {
        override fun toString(): String = "Check(label=$label, isChecked=$checked)"
    }

    data class DescriptionItem(
        val label: String,
        val description: String,
        val hint: String,
        val text: String,
        override val checked: Boolean
    ) : ChoiceItem(checked) {
        override fun toString(): String = "Description(label=$label, description=$description, hint=$hint, text=$text, isChecked=$checked)"
    }

    /**
     * Because the class is sealed, the when covers both subclasses without an else branch. The
     * checked value becomes isChecked.
     */
    override fun toDomainModel(): CheckableItem = when (this) {
        is CheckItem -> CheckableItem.Check(
            label = label,
            isChecked = checked
        )

        is DescriptionItem -> CheckableItem.Description(
            label = label,
            description = description,
            hint = hint,
            text = text,
            isChecked = checked
        )
    }
}

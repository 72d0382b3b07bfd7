/*
 * Models one inspection question as either a plain checkbox or a labelled free-text answer, each
 * with an isChecked flag. toData maps it to a ChoiceItem, and resultText gives the bullet line
 * that the category summary joins.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ChoiceItem

sealed class InspectionQuestionResponse(open val isChecked: Boolean) : DataConvertible<ChoiceItem> {

    override fun toData(): ChoiceItem {
        return when (this) {
            is Check -> ChoiceItem.CheckItem(
                label, isChecked
            )
            is Description -> ChoiceItem.DescriptionItem(
                label, description, hint, text, isChecked
            )
        }

    }

    abstract val resultText: String

    data class Check(
        val label: String,
        override val isChecked: Boolean
    ) : InspectionQuestionResponse(isChecked) {
        /**
         * Computed once at construction: label "Scratch" gives "· Scratch".
         */
        override val resultText = "· $label"
    }

    data class Description(
        val label: String,
        val description: String,
        val hint: String,
        val text: String,
        override val isChecked: Boolean
    ) : InspectionQuestionResponse(isChecked) {
        /**
         * For example, label "Tire" with text "worn" gives "· Tire : worn".
         */
        override val resultText = "· $label : $text"
    }

}

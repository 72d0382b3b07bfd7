/*
 * Converts a domain checklist question into its presentation model, keeping the same variant and
 * copying all its fields.
 */
package kr.mimevik.heydealer.model

import app.model4.CheckableItem

fun CheckableItem.toPresentation(category: String): InspectionQuestionModel {
    return when (this) {
        is CheckableItem.Check -> {
            InspectionQuestionModel.Check(
                category = category,
                label = label,
                isChecked = isChecked
            )
        }
        is CheckableItem.Description -> {
            InspectionQuestionModel.Description(
                category = category,
                label = label,
                description = description,
                hint = hint,
                text = text,
                isChecked = isChecked
            )
        }
    }
}

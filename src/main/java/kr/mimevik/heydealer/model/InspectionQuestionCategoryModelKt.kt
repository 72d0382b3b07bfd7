/*
 * Converts a domain checklist item into the matching presentation category model, Check or
 * Description, copying its shared fields across.
 */
package kr.mimevik.heydealer.model

import app.model4.ChecklistItem

fun ChecklistItem.toPresentation(): InspectionQuestionCategoryModel {
    return when (this) {
        is ChecklistItem.ChecklistCheck -> InspectionQuestionCategoryModel.Check(
            category,
            title,
            questions.map {
                // Passes the parent item's category down, so each question model records which
                // category it belongs to.
                it.toPresentation(category)
            }.toMutableList(),
            allExceptText,
            isAllExcept
        )
        is ChecklistItem.ChecklistDescription -> InspectionQuestionCategoryModel.Description(
            category,
            title,
            hint,
            text,
            allExceptText,
            isAllExcept
        )
    }
}

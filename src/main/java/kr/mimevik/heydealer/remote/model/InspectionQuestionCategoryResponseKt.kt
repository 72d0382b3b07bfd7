/*
 * Turns a SectionItem back into the matching InspectionQuestionCategoryResponse variant field for
 * field, reversing its toData. Check questions go through ChoiceItem.toRemote, so checked flags
 * carry over and resultText can be computed.
 */
@file:JvmName("InspectionQuestionCategoryResponseKt")

package kr.mimevik.heydealer.remote.model

import app.entity.SectionItem

fun SectionItem.toRemote(): InspectionQuestionCategoryResponse {
    return when (this) {
        is SectionItem.Check -> InspectionQuestionCategoryResponse.Check(
            category,
            title,
            questions.map { it.toRemote() },
            allExceptText,
            isAllExcept
        )
        is SectionItem.Description -> InspectionQuestionCategoryResponse.Description(
            category,
            title,
            hint,
            text,
            allExceptText,
            isAllExcept
        )
    }
}

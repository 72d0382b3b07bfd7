/*
 * Maps a ChoiceItem back to the matching InspectionQuestionResponse variant, copying checked into
 * isChecked so the question keeps its selection state.
 */
@file:JvmName("InspectionQuestionResponseKt")

package kr.mimevik.heydealer.remote.model

import app.entity.ChoiceItem

fun ChoiceItem.toRemote(): InspectionQuestionResponse {
    return when (this) {
        is ChoiceItem.CheckItem -> InspectionQuestionResponse.Check(
            label,
            checked
        )
        is ChoiceItem.DescriptionItem -> InspectionQuestionResponse.Description(
            label,
            description,
            hint,
            text,
            checked
        )
    }
}

/*
 * Maps domain Choice questions to their CurrentQuestionModel counterparts, with one branch per
 * Choice subtype. Along the way it converts the nested input-type enum and the choice lists.
 */
@file:JvmName("CurrentQuestionModelKt")

package kr.mimevik.heydealer.model

import app.model4.Choice

/**
 * The when is used as an expression and so must be exhaustive; a new domain constant will not
 * compile until a branch is added here.
 */
fun Choice.SingleText.InputType.toPresentation() = when (this) {
    Choice.SingleText.InputType.NUMBER -> CurrentQuestionModel.SingleText.InputType.NUMBER
    Choice.SingleText.InputType.TEXT -> CurrentQuestionModel.SingleText.InputType.TEXT
}

/**
 * Each choice element is converted and then filtered to the subtype the question expects. An
 * element whose conversion yields a different QuestionChoiceModel subtype is dropped without
 * error.
 */
fun Choice.toPresentation(): CurrentQuestionModel = when (this) {
    is Choice.SingleText -> CurrentQuestionModel.SingleText(
        hashId = hashId,
        title = title,
        description = description,
        placeholder = placeholder,
        inputType = inputType.toPresentation(),
        unit = unit
    )
    is Choice.MultiText -> CurrentQuestionModel.MultiText(
        hashId = hashId,
        title = title,
        description = description,
        placeholder = placeholder
    )
    is Choice.ChoiceText -> CurrentQuestionModel.ChoiceText(
        hashId = hashId,
        title = title,
        description = description,
        choices = choices.map { it.toPresentation() }.filterIsInstance<QuestionChoiceModel.Text>()
    )
    is Choice.ChoiceImage -> CurrentQuestionModel.ChoiceImage(
        hashId = hashId,
        title = title,
        description = description,
        choices = choices.map { it.toPresentation() }.filterIsInstance<QuestionChoiceModel.Image>()
    )
}

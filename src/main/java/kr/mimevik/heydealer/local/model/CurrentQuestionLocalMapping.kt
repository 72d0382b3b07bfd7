/*
 * Builds the local form of a question entity: its type is mapped constant by constant, each choice
 * goes through its own toLocal, and the other fields are copied as they are.
 */
@file:JvmName("CurrentQuestionLocalKt")

package kr.mimevik.heydealer.local.model

import app.entity.CurrentQuestionEntity

/**
 * The when has no else branch, so a new entity type stops compilation here until it is mapped.
 */
fun CurrentQuestionEntity.CurrentQuestionType.toLocal() =
    when (this) {
        CurrentQuestionEntity.CurrentQuestionType.CHOICE_IMAGE -> CurrentQuestionLocal.Type.CHOICE_IMAGE
        CurrentQuestionEntity.CurrentQuestionType.CHOICE_TEXT -> CurrentQuestionLocal.Type.CHOICE_TEXT
        CurrentQuestionEntity.CurrentQuestionType.SINGLE_TEXT -> CurrentQuestionLocal.Type.SINGLE_TEXT
        CurrentQuestionEntity.CurrentQuestionType.MULTI_TEXT -> CurrentQuestionLocal.Type.MULTI_TEXT
    }

fun CurrentQuestionEntity.toLocal() =
    CurrentQuestionLocal(
        hashId = hashId,
        type = type.toLocal(),
        inputType = inputType,
        title = title,
        description = description,
        placeholder = placeholder,
        unit = unit,
        choices = choices.map { it.toLocal() },
    )

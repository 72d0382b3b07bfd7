/*
 * Maps the domain Message and its nested enums into MessageModel. Each when lists every constant
 * with no else branch, so a new domain constant stops compilation until it is mapped here.
 */
package kr.mimevik.heydealer.model

import app.model4.Message
import kr.mimevik.heydealer.enums.toPresentation

fun Message.QuestionType.toPresentation(): MessageModel.QuestionTypeModel =
    when (this) {
        Message.QuestionType.EXAMPLE_CAR_IMAGE -> {
            MessageModel.QuestionTypeModel.EXAMPLE_CAR_IMAGE
        }
        Message.QuestionType.MY_CAR_ACCIDENT -> {
            MessageModel.QuestionTypeModel.MY_CAR_ACCIDENT
        }
        Message.QuestionType.UNDECIDED_MY_CAR_ACCIDENT -> {
            MessageModel.QuestionTypeModel.UNDECIDED_MY_CAR_ACCIDENT
        }
    }

fun Message.MessageType.toPresentation(): MessageModel.MessageTypeModel =
    when (this) {
        Message.MessageType.QUESTION -> {
            MessageModel.MessageTypeModel.QUESTION
        }
        Message.MessageType.ANSWER -> {
            MessageModel.MessageTypeModel.ANSWER
        }
    }

/**
 * The result never has image URIs, and isShowLoadingOnly keeps its false default. Delay passes
 * unchanged into _delay, which MessageModel reads as seconds.
 */
fun Message.toPresentation() = MessageModel(
    type = type.toPresentation(),
    field = field.toPresentation(),
    content = content,
    thumbnailImageUrl = thumbnailImageUrl,
    imageUris = null,
    _delay = delay,
    questionType = questionType?.toPresentation()
)

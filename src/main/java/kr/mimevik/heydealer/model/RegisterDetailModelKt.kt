/*
 * Maps the domain registration detail into its Parcelable model, converting the car and each
 * message element by element.
 */
package kr.mimevik.heydealer.model

import app.model4.RegisterDetail

fun RegisterDetail.toPresentation() = RegisterDetailModel(
    registerCar = registerCar.toPresentation(),
    messages = messages.map { it.toPresentation() },
    completeMessages = completeMessages.map { it.toPresentation() },
    inputtedFields = inputtedFields
)

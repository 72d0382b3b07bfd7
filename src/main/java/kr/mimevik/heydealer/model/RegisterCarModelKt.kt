/*
 * Builds a RegisterCarModel from a RegisterCar by mapping each nested part with its own
 * toPresentation.
 */
package kr.mimevik.heydealer.model

import app.model4.RegisterCar

import kr.mimevik.heydealer.enums.toPresentation

fun RegisterCar.toPresentation() = RegisterCarModel(
    hashId = hashId,
    detail = detail.toPresentation(),
    register = register.toPresentation(),
    etc = etc.toPresentation(),
    status = status.toPresentation()
)

/*
 * Builds CarRegisterStepModel from CarRegisterStep by copying current and total.
 */
@file:JvmName("CarRegisterStepModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarRegisterStep

fun CarRegisterStep.toPresentation() = CarRegisterStepModel(current, total)

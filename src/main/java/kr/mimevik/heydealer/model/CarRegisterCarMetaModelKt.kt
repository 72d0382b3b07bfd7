/*
 * Copies hashId and name from CarRegisterCarMeta into its parcelable model unchanged.
 */
@file:JvmName("CarRegisterCarMetaModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarRegisterCarMeta

fun CarRegisterCarMeta.toPresentation(): CarRegisterCarMetaModel {
    return CarRegisterCarMetaModel(
        hashId = this.hashId,
        name = this.name
    )
}

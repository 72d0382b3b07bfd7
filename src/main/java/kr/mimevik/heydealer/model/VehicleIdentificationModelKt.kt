/*
 * Converts vehicle identification domain data into the parcelable presentation model by copying
 * the hash id, registration date and name.
 */
package kr.mimevik.heydealer.model

import kr.mimevik.heydealer.domain.entity.VehicleIdentificationData

fun VehicleIdentificationData.toPresentation(): VehicleIdentificationModel {
    return VehicleIdentificationModel(
        this.hashID(),
        this.initialRegistrationDate(),
        this.carName()
    )
}

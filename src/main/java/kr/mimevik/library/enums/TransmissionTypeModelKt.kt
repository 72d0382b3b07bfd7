/*
 * Converts between the presentation enum and the domain TransmissionType, same name to same name.
 * The two functions undo each other, and neither when has an else branch.
 */
package kr.mimevik.library.enums

import cardetail.TransmissionType

fun TransmissionTypeModel.toDomain() = when(this) {
    TransmissionTypeModel.AUTO -> TransmissionType.AUTO
    TransmissionTypeModel.MANUAL -> TransmissionType.MANUAL
}

fun TransmissionType.toPresentation() = when(this) {
    TransmissionType.AUTO -> TransmissionTypeModel.AUTO
    TransmissionType.MANUAL -> TransmissionTypeModel.MANUAL
}

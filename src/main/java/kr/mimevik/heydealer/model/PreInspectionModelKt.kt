/*
 * Maps a domain PreInspection, including its nested inspector and status, onto PreInspectionModel.
 */
package kr.mimevik.heydealer.model

import app.model4.PreInspection

/**
 * Arguments are positional and follow the constructor order. A null inspector stays null.
 */
fun PreInspection.toPresentation() = PreInspectionModel(
    address, reserveAt, inspector?.toPresentation(), status.toPresentation(), statusDisplay,
    canChangeSchedule, scheduleChangeNote, scheduleChangeUnavailableMessage, revision,
    rawAddress, scheduleChangeAddressNote, scheduleChangeAddressNotePopup
)

/**
 * Maps each domain status to the UI status of the same name. With no else branch, a new domain
 * status fails to compile until it is mapped.
 */
fun PreInspection.PreInspectionStatus.toPresentation() = when (this) {
    PreInspection.PreInspectionStatus.ReservationConfirmed -> PreInspectionModel.Status.ReservationConfirmed
    PreInspection.PreInspectionStatus.Cancelled -> PreInspectionModel.Status.Cancelled
    PreInspection.PreInspectionStatus.Completed -> PreInspectionModel.Status.Completed
}

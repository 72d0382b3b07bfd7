/*
 * Converts PreInspectionEntity back into PreInspectionLocal, reversing toData. Plain fields are
 * copied, the inspector goes through its own toLocal only when present, and the status maps one to
 * one onto PreInspectionLocal.Status.
 */
package kr.mimevik.heydealer.local.model

import app.entity.PreInspectionEntity

internal fun PreInspectionEntity.toLocal(): PreInspectionLocal =
    PreInspectionLocal(
        address = address,
        reserveAt = reserveAt,
        inspector = inspector?.toLocal(),
        status = status.toLocal(),
        statusDisplay = statusDisplay,
        canChangeSchedule = canChangeSchedule,
        scheduleChangeNote = scheduleChangeNote,
        scheduleChangeUnavailableMessage = scheduleChangeUnavailableMessage,
        revision = revision,
        rawAddress = rawAddress,
        scheduleChangeAddressNote = scheduleChangeAddressNote,
        scheduleChangeAddressNotePopup = scheduleChangeAddressNotePopup,
    )

/**
 * Because this when is an expression, it must cover every ReservationStatus case, so a new status
 * will not compile until it is mapped here.
 */
internal fun PreInspectionEntity.ReservationStatus.toLocal() = when (this) {
    PreInspectionEntity.ReservationStatus.ReservationConfirmed -> PreInspectionLocal.Status.ReservationConfirmed
    PreInspectionEntity.ReservationStatus.Cancelled -> PreInspectionLocal.Status.Cancelled
    PreInspectionEntity.ReservationStatus.Completed -> PreInspectionLocal.Status.Completed
}

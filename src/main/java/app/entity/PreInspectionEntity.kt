package app.entity

import app.entity2.ToDomainMapper
import app.model4.PreInspection
import java.util.Date

data class PreInspectionEntity(
    val address: String,
    val reserveAt: Date,
    val inspector: InspectorEntity?,
    val status: ReservationStatus,
    val statusDisplay: String,
    val canChangeSchedule: Boolean,
    val scheduleChangeNote: String,
    val scheduleChangeUnavailableMessage: String,
    val revision: Int,
    val rawAddress: String,
    val scheduleChangeAddressNote: String,
    val scheduleChangeAddressNotePopup: String,
) : ToDomainMapper<PreInspection> {
    /**
     * A null inspector stays null in the domain model instead of being converted.
     */
    override fun toDomainModel() = PreInspection(
        address = address,
        reserveAt = reserveAt,
        inspector = inspector?.toDomainModel(),
        status = status.toDomainModel(),
        statusDisplay = statusDisplay,
        canChangeSchedule = canChangeSchedule,
        scheduleChangeNote = scheduleChangeNote,
        scheduleChangeUnavailableMessage = scheduleChangeUnavailableMessage,
        revision = revision,
        rawAddress = rawAddress,
        scheduleChangeAddressNote = scheduleChangeAddressNote,
        scheduleChangeAddressNotePopup = scheduleChangeAddressNotePopup,
    )

    enum class ReservationStatus : ToDomainMapper<PreInspection.PreInspectionStatus> {
        ReservationConfirmed,
        Cancelled,
        Completed,
        ;

        // This when expression covers every constant, so adding a constant without a matching
        // branch here fails to compile.
        override fun toDomainModel() = when (this) {
            ReservationConfirmed -> PreInspection.PreInspectionStatus.ReservationConfirmed
            Cancelled -> PreInspection.PreInspectionStatus.Cancelled
            Completed -> PreInspection.PreInspectionStatus.Completed
        }
    }
}

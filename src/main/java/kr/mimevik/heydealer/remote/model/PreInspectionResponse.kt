package kr.mimevik.heydealer.remote.model

import app.entity.PreInspectionEntity
import io.DataConvertible
import java.util.Date
import json.ApiValue

data class PreInspectionResponse(
    @ApiValue("address")
    val address: String,
    @ApiValue("reserve_at")
    val reserveAt: Date,
    @ApiValue("inspector")
    val inspector: InspectorResponse?,
    @ApiValue("status")
    val status: Status,
    @ApiValue("status_display")
    val statusDisplay: String,
    @ApiValue("can_change_schedule")
    val canChangeSchedule: Boolean,
    @ApiValue("schedule_change_note")
    val scheduleChangeNote: String,
    @ApiValue("schedule_change_unavailable_message")
    val scheduleChangeUnavailableMessage: String,
    @ApiValue("revision")
    val revision: Int,
    @ApiValue("raw_address")
    val rawAddress: String,
    @ApiValue("schedule_change_address_note")
    val scheduleChangeAddressNote: String,
    @ApiValue("schedule_change_address_note_popup")
    val scheduleChangeAddressNotePopup: String,
) : DataConvertible<PreInspectionEntity> {

    /**
     * Maps one-to-one onto ReservationStatus. The exhaustive when means a new constant will not
     * compile without its own branch.
     */
    enum class Status : DataConvertible<PreInspectionEntity.ReservationStatus> {
        @ApiValue("reservation_confirmed")
        ReservationConfirmed,
        @ApiValue("cancelled")
        Cancelled,
        @ApiValue("completed")
        Completed;

        override fun toData(): PreInspectionEntity.ReservationStatus {
            return when (this) {
                ReservationConfirmed -> PreInspectionEntity.ReservationStatus.ReservationConfirmed
                Cancelled -> PreInspectionEntity.ReservationStatus.Cancelled
                Completed -> PreInspectionEntity.ReservationStatus.Completed
            }
        }
    }

    /**
     * Arguments are positional, so their order must match the PreInspectionEntity constructor.
     * Several neighbouring values are Strings, so a swap among them still compiles. A null
     * inspector stays null.
     */
    override fun toData(): PreInspectionEntity {
        return PreInspectionEntity(
            address,
            reserveAt,
            inspector?.toData(),
            status.toData(),
            statusDisplay,
            canChangeSchedule,
            scheduleChangeNote,
            scheduleChangeUnavailableMessage,
            revision,
            rawAddress,
            scheduleChangeAddressNote,
            scheduleChangeAddressNotePopup
        )
    }
}

/*
 * Holds a pre-inspection reservation as parsed by Gson and converts it to a PreInspectionEntity.
 * The nested Status enum maps each of the three JSON status strings to the matching
 * ReservationStatus value. toData on the response converts the status and the optional inspector
 * through their own toData methods, then passes all twelve fields to the entity constructor.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.PreInspectionEntity
import java.util.Date
import com.google.gson.annotations.SerializedName

data class PreInspectionResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("reserve_at")
    val reserveAt: Date,
    @SerializedName("inspector")
    val inspector: InspectorResponse?,
    @SerializedName("status")
    val status: Status,
    @SerializedName("status_display")
    val statusDisplay: String,
    @SerializedName("can_change_schedule")
    val canChangeSchedule: Boolean,
    @SerializedName("schedule_change_note")
    val scheduleChangeNote: String,
    @SerializedName("schedule_change_unavailable_message")
    val scheduleChangeUnavailableMessage: String,
    @SerializedName("revision")
    val revision: Int,
    @SerializedName("raw_address")
    val rawAddress: String,
    @SerializedName("schedule_change_address_note")
    val scheduleChangeAddressNote: String,
    @SerializedName("schedule_change_address_note_popup")
    val scheduleChangeAddressNotePopup: String,
) : DataConvertible<PreInspectionEntity> {

    enum class Status : DataConvertible<PreInspectionEntity.ReservationStatus> {
        @SerializedName("reservation_confirmed")
        ReservationConfirmed,
        @SerializedName("cancelled")
        Cancelled,
        @SerializedName("completed")
        Completed;

        /**
         * The when lists every constant and has no else branch, so adding a Status constant breaks
         * compilation until it is mapped here.
         */
        override fun toData(): PreInspectionEntity.ReservationStatus {
            return when (this) {
                ReservationConfirmed -> PreInspectionEntity.ReservationStatus.ReservationConfirmed
                Cancelled -> PreInspectionEntity.ReservationStatus.Cancelled
                Completed -> PreInspectionEntity.ReservationStatus.Completed
            }
        }
    }

    /**
     * The arguments are positional, so their order must match the PreInspectionEntity constructor.
     * A null inspector is passed on as null rather than converted.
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

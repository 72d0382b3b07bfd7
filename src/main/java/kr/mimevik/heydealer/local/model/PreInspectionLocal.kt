/*
 * Keeps a pre-inspection reservation in a Gson-serializable local form and converts it to
 * PreInspectionEntity. toData copies the plain fields, hands the optional inspector to its own
 * toData, and maps the status through Status.toData. Paired with the toLocal extensions, a round
 * trip carries every field across.
 */
package kr.mimevik.heydealer.local.model

import app.entity.PreInspectionEntity
import com.google.gson.annotations.SerializedName
import app.model.DataConvertible
import java.util.Date

/**
 * Stored JSON keys come from the field-targeted SerializedName annotations, so renaming a property
 * keeps its key; address_note, for example, fills scheduleChangeAddressNote.
 */
data class PreInspectionLocal(
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("reserve_at")
    val reserveAt: Date,
    @field:SerializedName("inspector")
    val inspector: InspectorLocal?,
    @field:SerializedName("status")
    val status: Status,
    @field:SerializedName("status_display")
    val statusDisplay: String,
    @field:SerializedName("can_change_schedule")
    val canChangeSchedule: Boolean,
    @field:SerializedName("schedule_change_note")
    val scheduleChangeNote: String,
    @field:SerializedName("schedule_change_unavailable_message")
    val scheduleChangeUnavailableMessage: String,
    @field:SerializedName("revision")
    val revision: Int,
    @field:SerializedName("raw_address")
    val rawAddress: String,
    @field:SerializedName("address_note")
    val scheduleChangeAddressNote: String,
    @field:SerializedName("schedule_change_address_note_popup")
    val scheduleChangeAddressNotePopup: String,
) : DataConvertible<PreInspectionEntity> {
    /**
     * A null inspector stays null through the safe call, and every other field is passed through
     * as it is.
     */
    override fun toData(): PreInspectionEntity = PreInspectionEntity(
        address = address,
        reserveAt = reserveAt,
        inspector = inspector?.toData(),
        status = status.toData(),
        statusDisplay = statusDisplay,
        canChangeSchedule = canChangeSchedule,
        scheduleChangeNote = scheduleChangeNote,
        scheduleChangeUnavailableMessage = scheduleChangeUnavailableMessage,
        revision = revision,
        rawAddress = rawAddress,
        scheduleChangeAddressNote = scheduleChangeAddressNote,
        scheduleChangeAddressNotePopup = scheduleChangeAddressNotePopup,
    )

    enum class Status : DataConvertible<PreInspectionEntity.ReservationStatus> {
        // Gson reads and writes these constants by their SerializedName strings, not by the
        // constant names.
        @SerializedName("reservation_confirmed")
        ReservationConfirmed,
        @SerializedName("cancelled")
        Cancelled,
        @SerializedName("completed")
        Completed;

        override fun toData(): PreInspectionEntity.ReservationStatus = when (this) {
            ReservationConfirmed -> PreInspectionEntity.ReservationStatus.ReservationConfirmed
            Cancelled -> PreInspectionEntity.ReservationStatus.Cancelled
            Completed -> PreInspectionEntity.ReservationStatus.Completed
        }
    }
}

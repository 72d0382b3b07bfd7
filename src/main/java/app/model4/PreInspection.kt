/*
 * Describes a booked pre-inspection: its address, reserved time, optional inspector and status,
 * plus the texts shown when a schedule change is or is not allowed.
 */
package app.model4

import java.util.Date

data class PreInspection(
    val address: String,
    val reserveAt: Date,
    val inspector: Inspector?,
    val status: PreInspectionStatus,
    val statusDisplay: String,
    val canChangeSchedule: Boolean,
    val scheduleChangeNote: String,
    val scheduleChangeUnavailableMessage: String,
    val revision: Int,
    val rawAddress: String,
    val scheduleChangeAddressNote: String,
    val scheduleChangeAddressNotePopup: String
) {
    /**
     * Has three states; statusDisplay is a separate field, so this enum is not turned into text
     * here.
     */
    enum class PreInspectionStatus {
        ReservationConfirmed,
        Cancelled,
        Completed
    }
}

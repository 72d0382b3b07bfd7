/*
 * Entity-side pre-inspection state: either unscheduled, or scheduled with a date and address.
 */
package app.entity

import app.entity2.AddressInfoEntity
import java.util.Date

sealed class PreInspectionState {
    object Unscheduled : PreInspectionState()
    data class PreInspection(val dateTime: Date, val addressInfo: AddressInfoEntity) : PreInspectionState()
}

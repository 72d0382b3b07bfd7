/*
 * Sealed state that is either Empty or a PreInspection holding a date and an AddressInfo, so a
 * when over it can be exhaustive.
 */
package app.model4

import accident.AddressInfo
import java.util.Date

sealed class PreInspectionState {
    data class PreInspection(
        val dateTime: Date,
        val addressInfo: AddressInfo
    ) : PreInspectionState()

    object Empty : PreInspectionState()
}

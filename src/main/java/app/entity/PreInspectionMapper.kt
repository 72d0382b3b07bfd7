/*
 * Converts the domain pre-inspection state to its entity form: Empty becomes Unscheduled, and a
 * scheduled state keeps its date and converts its address info.
 */
package app.entity

import app.entity2.toAddressInfoEntity
import app.model4.PreInspectionState as DomainPreInspectionState

fun DomainPreInspectionState.toEntity() = when (this) {
    DomainPreInspectionState.Empty -> PreInspectionState.Unscheduled
    is DomainPreInspectionState.PreInspection -> PreInspectionState.PreInspection(
        dateTime = dateTime,
        addressInfo = addressInfo.toAddressInfoEntity(),
    )
}

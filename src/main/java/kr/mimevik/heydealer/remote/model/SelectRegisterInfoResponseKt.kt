/*
 * Converts PreInspectionState into a registration choice: Unscheduled becomes Self, while
 * PreInspection keeps its date and converts its address with the library toRemote.
 */
package kr.mimevik.heydealer.remote.model

import app.entity.PreInspectionState
import kr.mimevik.library.remote.model.toRemote

fun PreInspectionState.toRemote(): SelectRegisterInfoResponse {
    return when (this) {
        PreInspectionState.Unscheduled -> SelectRegisterInfoResponse.Self
        is PreInspectionState.PreInspection -> SelectRegisterInfoResponse.PreInspection(dateTime = dateTime, addressInfo = addressInfo.toRemote())
    }
}

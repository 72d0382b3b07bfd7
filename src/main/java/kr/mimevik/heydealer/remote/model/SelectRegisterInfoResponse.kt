/*
 * A closed set of registration choices: Self carries no data, while PreInspection carries the
 * inspection date-time and address.
 */
package kr.mimevik.heydealer.remote.model

import kr.mimevik.library.remote.model.AddressInfoResponse
import java.util.Date

sealed class SelectRegisterInfoResponse {

    object Self : SelectRegisterInfoResponse()

    data class PreInspection(
        val dateTime: Date,
        val addressInfo: AddressInfoResponse,
    ) : SelectRegisterInfoResponse()
}

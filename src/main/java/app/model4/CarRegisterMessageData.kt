/*
 * Bundles an example car image URL, three nullable accident lists, optional mileage info and a
 * non-null list of payment methods.
 */
package app.model4

import accident.AccidentInfo
import app.common.PaymentMethod
import java.util.Date

data class CarRegisterMessageData(
        val exampleCarImageUrl: String,
        val myCarCurrentOwnerAccidentList: List<AccidentInfo>?,
        val myCarFormerOwnerAccidentList: List<AccidentInfo>?,
        val undecidedMyCarCurrentOwnerAccidentList: List<AccidentInfo>?,
        val mileageInfo: MileageInfo?,
        val payments: List<PaymentMethod>
) {
    /**
     * Both values are nullable, so recent mileage and inspection date may each be missing.
     */
    data class MileageInfo(
            val recent: Int?,
            val inspectionDate: Date?
    )
}

/*
 * Maps the four payment-method strings in JSON to constants and converts each into the matching
 * PaymentType; PaymentType.toRemote goes the other way.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.PaymentType
import com.google.gson.annotations.SerializedName

enum class PaymentTypeResponse : DataConvertible<PaymentType> {
    @SerializedName("cash")
    CASH,

    @SerializedName("rent")
    RENT,

    @SerializedName("operating_lease")
    OPERATING_LEASE,

    @SerializedName("finance_lease")
    FINANCE_LEASE;

    /**
     * The when has no else branch, so adding a constant forces a new mapping here before the build
     * passes.
     */
    override fun toData(): PaymentType {
        return when (this) {
            CASH -> PaymentType.CASH
            RENT -> PaymentType.RENT
            OPERATING_LEASE -> PaymentType.OPERATING_LEASE
            FINANCE_LEASE -> PaymentType.FINANCE_LEASE
        }
    }
}

/*
 * Local payment type that Gson reads and writes as cash, rent, operating_lease or finance_lease.
 * toData converts it to the PaymentType of the same name.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.PaymentType
import com.google.gson.annotations.SerializedName

enum class PaymentTypeLocal : DataConvertible<PaymentType> {
    /**
     * For enum JSON, Gson uses this SerializedName value rather than the constant name.
     */
    @SerializedName("cash")
    CASH,

    @SerializedName("rent")
    RENT,

    @SerializedName("operating_lease")
    OPERATING_LEASE,

    @SerializedName("finance_lease")
    FINANCE_LEASE,
    ;

    override fun toData(): PaymentType = when (this) {
        CASH -> PaymentType.CASH
        RENT -> PaymentType.RENT
        OPERATING_LEASE -> PaymentType.OPERATING_LEASE
        FINANCE_LEASE -> PaymentType.FINANCE_LEASE
    }
}

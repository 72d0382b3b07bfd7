package kr.mimevik.heydealer.remote.enums

import io.DataConvertible
import app.model3.PaymentType
import ya.c_2

/**
 * Annotation strings are the lowercase snake_case of each name, e.g. OPERATING_LEASE is
 * "operating_lease". Rename both together.
 */
enum class PaymentTypeResponse : DataConvertible<PaymentType> {
    @c_2("cash")
    CASH,

    @c_2("rent")
    RENT,

    @c_2("operating_lease")
    OPERATING_LEASE,

    @c_2("finance_lease")
    FINANCE_LEASE;

    override fun toData(): PaymentType {
        return when (this) {
            CASH -> PaymentType.CASH
            RENT -> PaymentType.RENT
            OPERATING_LEASE -> PaymentType.OPERATING_LEASE
            FINANCE_LEASE -> PaymentType.FINANCE_LEASE
        }
    }
}

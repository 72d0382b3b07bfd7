package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.PaymentType
import ya.c_2

/**
 * Each constant carries its own annotation string, so renaming a constant leaves that string
 * unchanged.
 */
enum class PaymentTypeLocal : DataConvertible<PaymentType> {
    @c_2("cash")
    CASH,

    @c_2("rent")
    RENT,

    @c_2("operating_lease")
    OPERATING_LEASE,

    @c_2("finance_lease")
    FINANCE_LEASE,
    ;

    /**
     * Matched by constant name, not by the annotation strings.
     */
    override fun toData(): PaymentType = when (this) {
        CASH -> PaymentType.CASH
        RENT -> PaymentType.RENT
        OPERATING_LEASE -> PaymentType.OPERATING_LEASE
        FINANCE_LEASE -> PaymentType.FINANCE_LEASE
    }
}

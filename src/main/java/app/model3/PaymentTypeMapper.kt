package app.model3

import app.common.PaymentMethod

fun PaymentMethod.toPaymentType() = when (this) {
    PaymentMethod.CASH -> PaymentType.CASH
    PaymentMethod.RENT -> PaymentType.RENT
    PaymentMethod.OPERATING_LEASE -> PaymentType.OPERATING_LEASE
    PaymentMethod.FINANCE_LEASE -> PaymentType.FINANCE_LEASE
}

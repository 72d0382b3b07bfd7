/*
 * Maps each PaymentType to the PaymentTypeLocal of the same name, undoing PaymentTypeLocal.toData.
 * For example, PaymentType.RENT round-trips unchanged.
 */
@file:JvmName("PaymentTypeLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.PaymentType

fun PaymentType.toLocal(): PaymentTypeLocal {
    return when (this) {
        PaymentType.CASH -> PaymentTypeLocal.CASH
        PaymentType.RENT -> PaymentTypeLocal.RENT
        PaymentType.OPERATING_LEASE -> PaymentTypeLocal.OPERATING_LEASE
        PaymentType.FINANCE_LEASE -> PaymentTypeLocal.FINANCE_LEASE
    }
}

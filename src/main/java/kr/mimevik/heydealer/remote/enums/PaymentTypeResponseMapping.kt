/*
 * Turns an app PaymentType into the PaymentTypeResponse that Gson writes as its snake_case string,
 * the inverse of PaymentTypeResponse.toData; Java sees it on PaymentTypeResponseKt.
 */
@file:JvmName("PaymentTypeResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.PaymentType

fun PaymentType.toRemote(): PaymentTypeResponse = when (this) {
    PaymentType.CASH -> PaymentTypeResponse.CASH
    PaymentType.RENT -> PaymentTypeResponse.RENT
    PaymentType.OPERATING_LEASE -> PaymentTypeResponse.OPERATING_LEASE
    PaymentType.FINANCE_LEASE -> PaymentTypeResponse.FINANCE_LEASE
}

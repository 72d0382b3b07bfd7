/*
 * Converts payment types both ways between PaymentTypeModel and the domain PaymentMethod. Each
 * constant maps to the one of the same name, so the two functions undo each other.
 */
@file:JvmName("PaymentTypeModelKt")

package kr.mimevik.heydealer.enums

import app.common.PaymentMethod

fun PaymentTypeModel.toDomain(): PaymentMethod {
    return when (this) {
        PaymentTypeModel.CASH -> PaymentMethod.CASH
        PaymentTypeModel.RENT -> PaymentMethod.RENT
        PaymentTypeModel.OPERATING_LEASE -> PaymentMethod.OPERATING_LEASE
        PaymentTypeModel.FINANCE_LEASE -> PaymentMethod.FINANCE_LEASE
    }
}

/**
 * Both whens are exhaustive without else, so a new constant on either side must be added to both
 * functions.
 */
fun PaymentMethod.toPresentation(): PaymentTypeModel {
    return when (this) {
        PaymentMethod.CASH -> PaymentTypeModel.CASH
        PaymentMethod.RENT -> PaymentTypeModel.RENT
        PaymentMethod.OPERATING_LEASE -> PaymentTypeModel.OPERATING_LEASE
        PaymentMethod.FINANCE_LEASE -> PaymentTypeModel.FINANCE_LEASE
    }
}

/*
 * Converts a domain UserType to OwnerTypeModel, mapping CUSTOMER and DEALER to the constants of
 * the same name.
 */
@file:JvmName("OwnerTypeModelKt")

package kr.mimevik.heydealer.enums

import app.common.UserType

fun UserType.toPresentation(): OwnerTypeModel {
    return when (this) {
        UserType.CUSTOMER -> OwnerTypeModel.CUSTOMER
        UserType.DEALER -> OwnerTypeModel.DEALER
    }
}

@file:JvmName("OwnerCategoryModelKt")

package kr.mimevik.heydealer.enums

import app.common.RegistrantType

fun RegistrantType.toPresentation(): OwnerCategoryModel = when (this) {
    RegistrantType.PERSON -> OwnerCategoryModel.PERSON
    RegistrantType.LEASE -> OwnerCategoryModel.LEASE
    RegistrantType.CORPORATE -> OwnerCategoryModel.CORPORATE
    RegistrantType.LEASE_OR_CORPORATE -> OwnerCategoryModel.LEASE_OR_CORPORATE
    RegistrantType.RENT -> OwnerCategoryModel.RENT
}

/*
 * Converts an app-side OwnerTypeView into the OwnerCategoryResponse of the same name, one to one;
 * Java callers reach it as OwnerCategoryResponseKt.toRemote(view).
 */
@file:JvmName("OwnerCategoryResponseKt")

package kr.mimevik.heydealer.remote.enums

import app.model3.OwnerTypeView

fun OwnerTypeView.toRemote(): OwnerCategoryResponse = when (this) {
    OwnerTypeView.PERSON -> OwnerCategoryResponse.PERSON
    OwnerTypeView.LEASE -> OwnerCategoryResponse.LEASE
    OwnerTypeView.CORPORATE -> OwnerCategoryResponse.CORPORATE
    OwnerTypeView.LEASE_OR_CORPORATE -> OwnerCategoryResponse.LEASE_OR_CORPORATE
    OwnerTypeView.RENT -> OwnerCategoryResponse.RENT
}

/*
 * Turns a ListingCategoryView into the DealerCategoryLocal of the same name, the inverse of
 * DealerCategoryLocal.toData. ETC maps only to ETC and is not a fallback, and the exhaustive when
 * rejects unmapped constants.
 */
@file:JvmName("DealerCategoryLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.ListingCategoryView

fun ListingCategoryView.toLocal(): DealerCategoryLocal = when (this) {
    ListingCategoryView.NORMAL -> DealerCategoryLocal.NORMAL
    ListingCategoryView.BRAND -> DealerCategoryLocal.BRAND
    ListingCategoryView.COMPANY -> DealerCategoryLocal.COMPANY
    ListingCategoryView.EXPORT -> DealerCategoryLocal.EXPORT
    ListingCategoryView.SCRAP -> DealerCategoryLocal.SCRAP
    ListingCategoryView.ETC -> DealerCategoryLocal.ETC
}

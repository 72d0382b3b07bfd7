/*
 * Converts a domain CarCategory into a DealerCategoryModel by matching constant names.
 */
@file:JvmName("DealerCategoryModelKt")

package kr.mimevik.heydealer.enums

import app.common.CarCategory

/**
 * Exhaustive without else, so a new CarCategory constant won't compile until it is mapped here.
 */
fun CarCategory.toPresentation(): DealerCategoryModel {
    return when (this) {
        CarCategory.NORMAL -> DealerCategoryModel.NORMAL
        CarCategory.BRAND -> DealerCategoryModel.BRAND
        CarCategory.COMPANY -> DealerCategoryModel.COMPANY
        CarCategory.EXPORT -> DealerCategoryModel.EXPORT
        CarCategory.SCRAP -> DealerCategoryModel.SCRAP
        CarCategory.ETC -> DealerCategoryModel.ETC
    }
}

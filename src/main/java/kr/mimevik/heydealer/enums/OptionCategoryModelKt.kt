/*
 * Maps each cardetail OptionCategory to the OptionCategoryModel of the same name, which adds the
 * order and the Gson names. Every category needs a case in the when.
 */
@file:JvmName("OptionCategoryModelKt")

package kr.mimevik.heydealer.enums

import cardetail.OptionCategory

fun OptionCategory.toPresentation() = when (this) {
    OptionCategory.MAJOR -> OptionCategoryModel.MAJOR
    OptionCategory.SEAT -> OptionCategoryModel.SEAT
    OptionCategory.SAFETY -> OptionCategoryModel.SAFETY
    OptionCategory.ADVANCED -> OptionCategoryModel.ADVANCED
    OptionCategory.BASIC -> OptionCategoryModel.BASIC
}

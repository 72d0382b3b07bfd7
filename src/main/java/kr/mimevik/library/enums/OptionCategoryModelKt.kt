/*
 * Converts feature categories between OptionCategoryModel and the domain OptionCategory, matching
 * all five constants by name in both directions. The exhaustive whens make a new constant on
 * either side a compile error here, and a round trip such as SAFETY to OptionCategory.SAFETY and
 * back yields the starting value.
 */
package kr.mimevik.library.enums

import cardetail.OptionCategory

fun OptionCategoryModel.toDomain() : OptionCategory {
    return when(this) {
        OptionCategoryModel.MAJOR -> OptionCategory.MAJOR
        OptionCategoryModel.SEAT -> OptionCategory.SEAT
        OptionCategoryModel.SAFETY -> OptionCategory.SAFETY
        OptionCategoryModel.ADVANCED -> OptionCategory.ADVANCED
        OptionCategoryModel.BASIC -> OptionCategory.BASIC
    }
}

fun OptionCategory.toPresentation() : OptionCategoryModel {
    return when(this) {
        OptionCategory.MAJOR -> OptionCategoryModel.MAJOR
        OptionCategory.SEAT -> OptionCategoryModel.SEAT
        OptionCategory.SAFETY -> OptionCategoryModel.SAFETY
        OptionCategory.ADVANCED -> OptionCategoryModel.ADVANCED
        OptionCategory.BASIC -> OptionCategoryModel.BASIC
    }
}

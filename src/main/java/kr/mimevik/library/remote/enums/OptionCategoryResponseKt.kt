/*
 * Maps each OptionCategory to the OptionCategoryResponse of the same name, undoing
 * OptionCategoryResponse.toData, so a category can be sent back in its JSON form, such as "major".
 */
@file:JvmName("OptionCategoryResponseKt")

package kr.mimevik.library.remote.enums

import app.vehicle.spec.OptionGroup as OptionCategory

fun OptionCategory.toRemote(): OptionCategoryResponse {
    return when (this) {
        OptionCategory.MAJOR -> {
            OptionCategoryResponse.MAJOR
        }

        OptionCategory.SEAT -> {
            OptionCategoryResponse.SEAT
        }

        OptionCategory.SAFETY -> {
            OptionCategoryResponse.SAFETY
        }

        OptionCategory.ADVANCED -> {
            OptionCategoryResponse.ADVANCED
        }

        OptionCategory.BASIC -> {
            OptionCategoryResponse.BASIC
        }
    }
}

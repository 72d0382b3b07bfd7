/*
 * Decodes the option category from one of five lowercase JSON strings, and toData maps it to the
 * OptionCategory constant of the same name.
 */
package kr.mimevik.library.remote.enums

import app.model.DataConvertible
import app.vehicle.spec.OptionGroup as OptionCategory
import com.google.gson.annotations.SerializedName

enum class OptionCategoryResponse : DataConvertible<OptionCategory> {
    @SerializedName("major")
    MAJOR,

    @SerializedName("seat")
    SEAT,

    @SerializedName("safety")
    SAFETY,

    @SerializedName("advanced")
    ADVANCED,

    @SerializedName("basic")
    BASIC;

    /**
     * Each branch is a one-to-one rename, and no two constants share a target.
     */
    override fun toData(): OptionCategory = when (this) {
        MAJOR -> OptionCategory.MAJOR
        SEAT -> OptionCategory.SEAT
        SAFETY -> OptionCategory.SAFETY
        ADVANCED -> OptionCategory.ADVANCED
        BASIC -> OptionCategory.BASIC
    }
}

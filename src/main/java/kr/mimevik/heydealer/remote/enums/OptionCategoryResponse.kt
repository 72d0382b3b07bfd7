/*
 * Decodes an option's category from JSON, such as "major" or "seat", and converts it to the domain
 * option group with the same constant name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.vehicle.spec.OptionGroup as OptionCategory

enum class OptionCategoryResponse : DataConvertible<OptionCategory> {
    @SerializedName("major") MAJOR,
    @SerializedName("seat") SEAT,
    @SerializedName("safety") SAFETY,
    @SerializedName("advanced") ADVANCED,
    @SerializedName("basic") BASIC;

    /**
     * Because the when is exhaustive, each new category needs its own branch here.
     */
    override fun toData(): OptionCategory {
        return when (this) {
            MAJOR -> OptionCategory.MAJOR
            SEAT -> OptionCategory.SEAT
            SAFETY -> OptionCategory.SAFETY
            ADVANCED -> OptionCategory.ADVANCED
            BASIC -> OptionCategory.BASIC
        }
    }
}

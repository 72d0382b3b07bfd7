/*
 * Lists option categories that Gson maps to lower-case JSON strings, each with an order running
 * from 0 for MAJOR to 4 for BASIC.
 */
package kr.mimevik.heydealer.enums

import com.google.gson.annotations.SerializedName

enum class OptionCategoryModel(val order: Int) {
    @SerializedName("major")
    MAJOR(0),

    @SerializedName("seat")
    SEAT(1),

    @SerializedName("safety")
    SAFETY(2),

    @SerializedName("advanced")
    ADVANCED(3),

    @SerializedName("basic")
    BASIC(4),
}

/*
 * Sort keys whose value repeats the serialized name, so the same text is available with or without
 * Gson.
 */
package kr.mimevik.heydealer.remote.enums

import com.google.gson.annotations.SerializedName

enum class PriceOrderTypeRequest(val value: String) {
    @SerializedName("recent")
    RECENT("recent"),
    @SerializedName("price")
    PRICE("price"),
    @SerializedName("mileage")
    MILEAGE("mileage"),
    @SerializedName("year")
    YEAR("year")
}

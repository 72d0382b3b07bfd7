/*
 * Carries a server address in number-based and road-based forms plus the raw JSON element, and
 * converts it to AddressEntity in that argument order.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement
import app.entity.AddressEntity

data class AddressResponse(
    @SerializedName("number_address")
    val numberAddress: String,
    @SerializedName("road_address")
    val roadAddress: String,
    @SerializedName("raw_address")
    val rawAddress: JsonElement
) : DataConvertible<AddressEntity> {
    /**
     * Passes rawAddress as JSON text through toString, so AddressEntity keeps the whole element,
     * nested fields included, as one string.
     */
    override fun toData(): AddressEntity {
        return AddressEntity(
            numberAddress,
            roadAddress,
            rawAddress.toString()
        )
    }
}

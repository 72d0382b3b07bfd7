/*
 * Turns the main car reply into a ProductChoice, falling back to EmptyChoice when data is missing.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ProductChoice
import kr.mimevik.heydealer.remote.enums.CarStatusResponse
import com.google.gson.annotations.SerializedName

data class MainCarResponse(
        @SerializedName("hash_id") val carHashId: String?,
        @SerializedName("status") val status: CarStatusResponse?,
): DataConvertible<ProductChoice> {
    override fun toData(): ProductChoice {
        // Both fields must be non-null to pick a product. A hash_id with a null status, or a
        // status with a null hash_id, gives EmptyChoice.
        return if (carHashId != null && status != null) {
            val hashId = carHashId
            // Only TEMP selects Price. Every other status gives Trade.
            if (status == CarStatusResponse.TEMP) {
                ProductChoice.Price(hashId)
            } else {
                ProductChoice.Trade(hashId)
            }
        } else {
            ProductChoice.EmptyChoice
        }
    }
}

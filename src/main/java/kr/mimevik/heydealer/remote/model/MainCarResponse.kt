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
        // If either field is missing, the result is EMPTY, never a partial choice.
        return if (carHashId != null && status != null) {
            val hashId = carHashId
            // Only TEMP selects PriceChoice. Every other status gives TradeChoice.
            if (status == CarStatusResponse.TEMP) {
                ProductChoice.PriceChoice(hashId)
            } else {
                ProductChoice.TradeChoice(hashId)
            }
        } else {
            ProductChoice.EmptyChoice.EMPTY
        }
    }
}

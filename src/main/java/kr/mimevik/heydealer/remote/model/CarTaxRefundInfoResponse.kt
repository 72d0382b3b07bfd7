/*
 * Carries the tax refund info as min_price and max_price bounds plus is_visible and is_success
 * flags. toData copies all four fields unchanged into CarTaxRefundInfoEntity, with no check
 * between the two prices.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CarTaxRefundInfoEntity
import com.google.gson.annotations.SerializedName

data class CarTaxRefundInfoResponse(
    @SerializedName("min_price")
    val minPrice: Int,
    @SerializedName("max_price")
    val maxPrice: Int,
    @SerializedName("is_visible")
    val isVisible: Boolean,
    @SerializedName("is_success")
    val isSuccess: Boolean
) : DataConvertible<CarTaxRefundInfoEntity> {
    override fun toData(): CarTaxRefundInfoEntity = CarTaxRefundInfoEntity(
        minPrice = minPrice,
        maxPrice = maxPrice,
        isVisible = isVisible,
        isSuccess = isSuccess
    )
}

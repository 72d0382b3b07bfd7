/*
 * Copies the tax refund price range and its visibility and success flags one-to-one into
 * CarTaxRefundInfo; minPrice is not checked against maxPrice.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.CarTaxRefundInfo

data class CarTaxRefundInfoEntity(
    val minPrice: Int,
    val maxPrice: Int,
    val isVisible: Boolean,
    val isSuccess: Boolean
) : ToDomainMapper<CarTaxRefundInfo> {

    override fun toDomainModel() = CarTaxRefundInfo(
        minPrice = minPrice,
        maxPrice = maxPrice,
        isVisible = isVisible,
        isSuccess = isSuccess
    )
}

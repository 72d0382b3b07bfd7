/*
 * Flattens a nested price response into PriceInfo, copying the model's averageBidDiff and name,
 * the price bounds and the years list field by field.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.PriceInfo

data class PriceInfoEntity(
    val model: Model,
    val price: Price,
    val years: List<Int>
) : ToDomainMapper<PriceInfo> {

    data class Model(
        val averageBidDiff: Double,
        val name: String
    )

    /**
     * Either bound may be null and stays null in PriceInfo.
     */
    data class Price(
        val maxPrice: Int?,
        val minPrice: Int?
    )

    override fun toDomainModel(): PriceInfo = PriceInfo(
        averageBidDiff = model.averageBidDiff,
        name = model.name,
        minPrice = price.minPrice,
        maxPrice = price.maxPrice,
        years = years
    )
}

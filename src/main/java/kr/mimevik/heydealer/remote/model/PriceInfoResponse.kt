/*
 * Holds the price information payload that Gson parses (a model block, a price range and a list of
 * years) and turns it into the matching entity. The top-level toData builds the entity from the
 * nested Model and Price results and passes the years list across unchanged.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import app.entity.PriceInfoEntity

import com.google.gson.annotations.SerializedName

data class PriceInfoResponse(
    @SerializedName("model") val model: Model,
    @SerializedName("price") val price: Price,
    @SerializedName("years") val years: List<Int>
) : DataConvertible<PriceInfoEntity> {

    data class Model(
        @SerializedName("average_bid_diff") val averageBidDiff: Double,
        @SerializedName("name") val name: String
    ) : DataConvertible<PriceInfoEntity.Model> {

        override fun toData(): PriceInfoEntity.Model = PriceInfoEntity.Model(
            averageBidDiff = averageBidDiff,
            name = name
        )
    }

    /**
     * Either bound may be missing, so both stay nullable and reach the entity as null rather than
     * zero.
     */
    data class Price(
        @SerializedName("max_price") val maxPrice: Int?,
        @SerializedName("min_price") val minPrice: Int?
    ) : DataConvertible<PriceInfoEntity.Price> {

        override fun toData(): PriceInfoEntity.Price = PriceInfoEntity.Price(
            maxPrice = maxPrice,
            minPrice = minPrice
        )
    }

    /**
     * Nested parts are converted before the outer entity is built, so each one maps through its
     * own toData.
     */
    override fun toData(): PriceInfoEntity = PriceInfoEntity(
        model = model.toData(),
        price = price.toData(),
        years = years
    )
}

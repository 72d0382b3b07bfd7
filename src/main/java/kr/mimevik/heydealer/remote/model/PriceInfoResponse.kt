package kr.mimevik.heydealer.remote.model

import io.DataConvertible

import app.entity.PriceInfoEntity

import ya.c_2

data class PriceInfoResponse(
    @c_2("model") val model: Model,
    @c_2("price") val price: Price,
    @c_2("years") val years: List<Int>
) : DataConvertible<PriceInfoEntity> {

    data class Model(
        @c_2("average_bid_diff") val averageBidDiff: Double,
        @c_2("name") val name: String
    ) : DataConvertible<PriceInfoEntity.Model> {

        override fun toData(): PriceInfoEntity.Model = PriceInfoEntity.Model(
            averageBidDiff = averageBidDiff,
            name = name
        )
    }

    /**
     * Either bound may be null and is passed on unchanged, so consumers must handle a missing
     * bound.
     */
    data class Price(
        @c_2("max_price") val maxPrice: Int?,
        @c_2("min_price") val minPrice: Int?
    ) : DataConvertible<PriceInfoEntity.Price> {

        override fun toData(): PriceInfoEntity.Price = PriceInfoEntity.Price(
            maxPrice = maxPrice,
            minPrice = minPrice
        )
    }

    /**
     * Nested parts convert through their own toData, while years goes through as the same list.
     */
    override fun toData(): PriceInfoEntity = PriceInfoEntity(
        model = model.toData(),
        price = price.toData(),
        years = years
    )
}

/*
 * Wraps a year value for price filter requests and converts it to and from the entity, always
 * passing false as the entity's second argument.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import app.entity.PriceFilterYearEntity

data class PriceFilterYearRequest(
    val value: Int
) : DataConvertible<PriceFilterYearEntity> {

    override fun toData(): PriceFilterYearEntity = PriceFilterYearEntity(
        value,
        false
    )
}

/**
 * The entity's second field is not carried over, so it returns as false after a round trip.
 */
fun PriceFilterYearEntity.toRemote(): PriceFilterYearRequest = PriceFilterYearRequest(
    value = value
)

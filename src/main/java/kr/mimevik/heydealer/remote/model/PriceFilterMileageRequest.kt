/*
 * Maps a mileage price filter between its remote request form and its entity form, converting the
 * type enum in each direction, and toData always passes false as the entity's second argument.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import kr.mimevik.heydealer.remote.enums.PriceFilterMileageTypeRequest
import kr.mimevik.heydealer.remote.enums.toRemote

import app.entity.PriceFilterMileageEntity

data class PriceFilterMileageRequest(
    val type: PriceFilterMileageTypeRequest
) : DataConvertible<PriceFilterMileageEntity> {

    override fun toData(): PriceFilterMileageEntity = PriceFilterMileageEntity(
        type.toData(),
        false
    )
}

/**
 * Only the type is carried over, so the entity's second field is dropped here and comes back as
 * false after a round trip.
 */
fun PriceFilterMileageEntity.toRemote(): PriceFilterMileageRequest = PriceFilterMileageRequest(
    type = type.toRemote()
)

package kr.mimevik.heydealer.remote.model

import io.DataConvertible

import app.entity.ReductionEntity

import ya.c_2

/**
 * price may be null and is passed on as null.
 */
data class ReductionResponse(
    @c_2("content") val content: String,
    @c_2("price") val price: Int?
) : DataConvertible<ReductionEntity> {

    override fun toData(): ReductionEntity = ReductionEntity(
        content = content,
        price = price
    )
}

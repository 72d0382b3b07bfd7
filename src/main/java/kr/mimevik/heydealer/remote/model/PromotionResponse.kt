package kr.mimevik.heydealer.remote.model

import io.DataConvertible

import app.entity.PromotionEntity

import ya.c_2

import java.util.Date

/**
 * code is a var, so toData copies whatever it holds at call time, and later changes never reach an
 * entity already built.
 */
data class PromotionResponse(
    @c_2("code") var code: String,
    @c_2("description") val description: String,
    @c_2("start_date") val startDate: Date,
    @c_2("expiration_date") val expirationDate: Date,
    @c_2("registered_at") val registeredAt: Date
) : DataConvertible<PromotionEntity> {

    override fun toData(): PromotionEntity = PromotionEntity(
        code = code,
        description = description,
        startDate = startDate,
        expirationDate = expirationDate,
        registeredAt = registeredAt
    )
}

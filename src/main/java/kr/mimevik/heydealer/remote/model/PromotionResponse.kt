/*
 * Carries a promotion as parsed from JSON by Gson, with its code, description, start, expiry and
 * registration dates, and maps it field by field onto the promotion entity.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import app.entity.PromotionEntity

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only code is declared var, so it can be reassigned after parsing, and toData copies whatever
 * value it holds at call time.
 */
data class PromotionResponse(
    @SerializedName("code") var code: String,
    @SerializedName("description") val description: String,
    @SerializedName("start_date") val startDate: Date,
    @SerializedName("expiration_date") val expirationDate: Date,
    @SerializedName("registered_at") val registeredAt: Date
) : DataConvertible<PromotionEntity> {

    override fun toData(): PromotionEntity = PromotionEntity(
        code = code,
        description = description,
        startDate = startDate,
        expirationDate = expirationDate,
        registeredAt = registeredAt
    )
}

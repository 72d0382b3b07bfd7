package kr.mimevik.heydealer.remote.model

import app.entity.BankEntity
import io.DataConvertible
import json.ApiValue

/**
 * Wire name logo_image_url maps to imageUrl; all three fields are required non-null strings.
 */
data class BankResponse(

    @ApiValue("name")
    val name: String,

    @ApiValue("code")
    val code: String,

    @ApiValue("logo_image_url")
    val imageUrl: String

) : DataConvertible<BankEntity> {
    override fun toData(): BankEntity {
        return BankEntity(
            name = name,
            code = code,
            imageUrl = imageUrl
        )
    }
}

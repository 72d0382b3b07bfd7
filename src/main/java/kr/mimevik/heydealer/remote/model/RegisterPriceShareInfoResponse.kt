package kr.mimevik.heydealer.remote.model

import app.entity.RegisterPriceShareInfoEntity
import io.DataConvertible
import ya.c_2

data class RegisterPriceShareInfoResponse(
    @c_2("url") val url: String,
    @c_2("content") val content: String
) : DataConvertible<RegisterPriceShareInfoEntity> {

    /**
     * Arguments are positional, url then content; both are Strings.
     */
    override fun toData(): RegisterPriceShareInfoEntity = RegisterPriceShareInfoEntity(
        url, content
    )

}

/*
 * Holds a share URL and text content, read from the JSON keys "url" and "content".
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.RegisterPriceShareInfoEntity
import com.google.gson.annotations.SerializedName

data class RegisterPriceShareInfoResponse(
    @SerializedName("url") val url: String,
    @SerializedName("content") val content: String
) : DataConvertible<RegisterPriceShareInfoEntity> {

    /**
     * The arguments are positional: url first, then content.
     */
    override fun toData(): RegisterPriceShareInfoEntity = RegisterPriceShareInfoEntity(
        url, content
    )

}

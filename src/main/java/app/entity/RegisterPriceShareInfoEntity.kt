/*
 * Holds the share link from share_url and its content text, and copies both unchanged into
 * RegisterPriceShareInfo.
 */
package app.entity

import app.entity2.ToDomainMapper
import app.model4.RegisterPriceShareInfo
import com.google.gson.annotations.SerializedName

data class RegisterPriceShareInfoEntity(
    @SerializedName("share_url")
    val url: String,
    val content: String,
) : ToDomainMapper<RegisterPriceShareInfo> {
    override fun toDomainModel() =
        RegisterPriceShareInfo(
            url = url,
            content = content,
        )
}

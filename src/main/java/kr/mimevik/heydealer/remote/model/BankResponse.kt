/*
 * Holds one bank entry that Gson parses from the JSON keys name, code and logo_image_url, and
 * turns it into the app's BankEntity through toData.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.BankEntity
import com.google.gson.annotations.SerializedName

data class BankResponse(

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("logo_image_url")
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

/*
 * Holds one car image from the API and converts it into CarImageData, keeping the id, the url and
 * the nullable file name.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName

import kr.mimevik.heydealer.domain.model.CarImageData as o_2


data class CarImageResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("filename")
    val fileName: String?
) : DataConvertible<o_2> {
    override fun toData(): o_2 =
        o_2(id, url, fileName)
}

package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName

import kr.mimevik.heydealer.g.e.j0


data class OptionContentResponse(
    @SerializedName("option_name")
    val optionName: String,
    @SerializedName("question_text")
    val questionText: String?,
    @SerializedName("info_text")
    val infoText: String?,
    @SerializedName("info_image_url")
    val infoImageUrl: String?
) : DataConvertible<j0> {
    /**
     * Positional order must match j0. Only optionName is required. The three text and URL fields
     * pass through, null included.
     */
    override fun toData(): j0 =
        j0(optionName, questionText, infoText, infoImageUrl)
}

package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName

import app.entity2.OptionContentEntity


data class OptionContentResponse(
    @SerializedName("option_name")
    val optionName: String,
    @SerializedName("question_text")
    val questionText: String?,
    @SerializedName("info_text")
    val infoText: String?,
    @SerializedName("info_image_url")
    val infoImageUrl: String?
) : DataConvertible<OptionContentEntity> {
    /**
     * Positional order must match OptionContentEntity. Only optionName is required. The three text and URL fields
     * pass through, null included.
     */
    override fun toData(): OptionContentEntity =
        OptionContentEntity(optionName, questionText, infoText, infoImageUrl)
}

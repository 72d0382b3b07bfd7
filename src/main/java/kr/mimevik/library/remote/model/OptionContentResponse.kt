/*
 * Maps option content between Gson-parsed JSON and OptionContentEntity, copying all four fields
 * one to one in each direction. Snake_case keys are bound through SerializedName, and only
 * option_name is non-nullable.
 */
package kr.mimevik.library.remote.model

import app.model.DataConvertible
import app.entity2.OptionContentEntity
import com.google.gson.annotations.SerializedName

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
    override fun toData() = OptionContentEntity(
        optionName = optionName,
        questionText = questionText,
        infoText = infoText,
        infoImageUrl = infoImageUrl
    )
}

/**
 * Inverse of toData, so a round trip through both keeps every field unchanged.
 */
fun OptionContentEntity.toRemote() = OptionContentResponse(
    optionName = optionName,
    questionText = questionText,
    infoText = infoText,
    infoImageUrl = infoImageUrl
)

/*
 * Describes the question currently posed to the user, decoded from JSON, and turns it into a
 * CurrentQuestionEntity. Gson picks a constant of the nested Type enum from the "type" string
 * through each constant's SerializedName. toData then maps that constant to the entity's own
 * question type and converts the choices as a list through toDataList.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CurrentQuestionEntity
import com.google.gson.annotations.SerializedName

/**
 * Only inputType and unit are declared nullable, and toData hands them over as is.
 */
data class CurrentQuestionResponse(

    @SerializedName("hash_id") val hashId: String,

    @SerializedName("type") val type: Type,

    @SerializedName("input_type") val inputType: String?,

    @SerializedName("title") val title: String,

    @SerializedName("description") val description: String,

    @SerializedName("placeholder") val placeholder: String,

    @SerializedName("unit") val unit: String?,

    @SerializedName("choices") val choices: List<QuestionChoiceResponse>

) : DataConvertible<CurrentQuestionEntity> {

    /**
     * For example, a "type" of "radio_text" arrives as Type.CHOICE_TEXT and leaves as
     * CurrentQuestionType.CHOICE_TEXT.
     */
    override fun toData(): CurrentQuestionEntity =
        CurrentQuestionEntity(
            hashId = hashId,
            type = type.toData(),
            inputType = inputType,
            title = title,
            description = description,
            placeholder = placeholder,
            unit = unit,
            choices = choices.toDataList()
        )

    /**
     * Gson matches the wire string by each constant's SerializedName annotation, not by value. The
     * decoding does not read value.
     */
    enum class Type(val value: String) : DataConvertible<CurrentQuestionEntity.CurrentQuestionType> {

        // Wire names differ from constant names; for example, "single_line" decodes to
        // SINGLE_TEXT.
        @SerializedName("radio_image")
        CHOICE_IMAGE("radio_image"),

        @SerializedName("radio_text")
        CHOICE_TEXT("radio_text"),

        @SerializedName("single_line")
        SINGLE_TEXT("single_line"),

        @SerializedName("multi_line")
        MULTI_TEXT("multi_line");

        // The when has no else branch and covers every constant, so adding a constant without a
        // branch here fails to compile.
        override fun toData(): CurrentQuestionEntity.CurrentQuestionType =
            when (this) {
                CHOICE_IMAGE -> CurrentQuestionEntity.CurrentQuestionType.CHOICE_IMAGE
                CHOICE_TEXT -> CurrentQuestionEntity.CurrentQuestionType.CHOICE_TEXT
                SINGLE_TEXT -> CurrentQuestionEntity.CurrentQuestionType.SINGLE_TEXT
                MULTI_TEXT -> CurrentQuestionEntity.CurrentQuestionType.MULTI_TEXT
            }

    }

}

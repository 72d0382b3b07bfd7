package kr.mimevik.heydealer.remote.model

import app.entity.CurrentQuestionEntity
import io.DataConvertible
import io.toDataList
import ya.c_2

data class CurrentQuestionResponse(

    @c_2("hash_id") val hashId: String,

    @c_2("type") val type: Type,

    @c_2("input_type") val inputType: String?,

    @c_2("title") val title: String,

    @c_2("description") val description: String,

    @c_2("placeholder") val placeholder: String,

    @c_2("unit") val unit: String?,

    @c_2("choices") val choices: List<QuestionChoiceResponse>

) : DataConvertible<CurrentQuestionEntity> {

    /**
     * Type maps through the enum below, but inputType stays a raw, nullable string; choices may be
     * an empty list.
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
     * Constant names differ from their strings; for example, CHOICE_IMAGE carries "radio_image" in
     * both value and annotation.
     */
    enum class Type(val value: String) : DataConvertible<CurrentQuestionEntity.CurrentQuestionType> {

        @c_2("radio_image")
        CHOICE_IMAGE("radio_image"),

        @c_2("radio_text")
        CHOICE_TEXT("radio_text"),

        @c_2("single_line")
        SINGLE_TEXT("single_line"),

        @c_2("multi_line")
        MULTI_TEXT("multi_line");

        // The when has no else branch, so adding a constant fails to compile until it is mapped
        // here.
        override fun toData(): CurrentQuestionEntity.CurrentQuestionType =
            when (this) {
                CHOICE_IMAGE -> CurrentQuestionEntity.CurrentQuestionType.CHOICE_IMAGE
                CHOICE_TEXT -> CurrentQuestionEntity.CurrentQuestionType.CHOICE_TEXT
                SINGLE_TEXT -> CurrentQuestionEntity.CurrentQuestionType.SINGLE_TEXT
                MULTI_TEXT -> CurrentQuestionEntity.CurrentQuestionType.MULTI_TEXT
            }

    }

}

/*
 * Describes a question for local use: its kind, text, unit and answer choices. toData rebuilds a
 * CurrentQuestionEntity, turning the local Type into the entity's question type and passing the
 * choices through the imported toDataList.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.model.toDataList
import app.entity.CurrentQuestionEntity
import com.google.gson.annotations.SerializedName

data class CurrentQuestionLocal(
    val hashId: String,
    val type: Type,
    val inputType: String?,
    val title: String,
    val description: String,
    val placeholder: String,
    val unit: String?,
    val choices: List<QuestionChoiceLocal>
) : DataConvertible<CurrentQuestionEntity> {
    /**
     * Each constant carries its wire string twice, in value and in the Gson SerializedName, so
     * JSON such as "radio_text" maps to CHOICE_TEXT; the two strings are the same for every
     * constant.
     */
    enum class Type(val value: String) : DataConvertible<CurrentQuestionEntity.CurrentQuestionType> {
        @SerializedName("radio_image")
        CHOICE_IMAGE("radio_image"),

        @SerializedName("radio_text")
        CHOICE_TEXT("radio_text"),

        @SerializedName("single_line")
        SINGLE_TEXT("single_line"),

        @SerializedName("multi_line")
        MULTI_TEXT("multi_line");

        /**
         * The when has no else branch, so a new constant fails to compile until it is mapped to an
         * entity type.
         */
        override fun toData(): CurrentQuestionEntity.CurrentQuestionType {
            return when (this) {
                CHOICE_IMAGE -> CurrentQuestionEntity.CurrentQuestionType.CHOICE_IMAGE
                CHOICE_TEXT -> CurrentQuestionEntity.CurrentQuestionType.CHOICE_TEXT
                SINGLE_TEXT -> CurrentQuestionEntity.CurrentQuestionType.SINGLE_TEXT
                MULTI_TEXT -> CurrentQuestionEntity.CurrentQuestionType.MULTI_TEXT
            }
        }
    }

    override fun toData(): CurrentQuestionEntity {
        return CurrentQuestionEntity(
            hashId,
            type.toData(),
            inputType,
            title,
            description,
            placeholder,
            unit,
            choices.toDataList(),
        )
    }
}

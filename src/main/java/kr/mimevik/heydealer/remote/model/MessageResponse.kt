/*
 * Turns a chat message from the server into a MessageEntity: Gson fills the fields from snake_case
 * JSON keys, then toData copies the plain values and hands the three nested enums to their own
 * toData mappings.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.MessageEntity
import kr.mimevik.heydealer.remote.enums.RegisterStepResponse
import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("type")
    val type: MessageTypeResponse,
    @SerializedName("field")
    val field: RegisterStepResponse?,
    @SerializedName("content")
    val content: String,
    @SerializedName("thumbnail_image_url")
    val thumbnailImageUrl: String?,
    @SerializedName("delay")
    val delay: Float,
    @SerializedName("data_type")
    val questionType: QuestionTypeResponse?,
) : DataConvertible<MessageEntity> {

    /**
     * A missing field becomes RegisterStepResponse.START before mapping, so the entity always gets
     * a step, while a missing questionType stays null.
     */
    override fun toData(): MessageEntity {
        return MessageEntity(
            type = type.toData(),
            field = (field ?: RegisterStepResponse.START).toData(),
            content = content,
            thumbnailImageUrl = thumbnailImageUrl,
            delay = delay,
            questionType = questionType?.toData(),
        )
    }

    /**
     * value holds the same wire string as the SerializedName tag, and toString returns it, so logs
     * and string templates show "question" rather than QUESTION.
     */
    enum class MessageTypeResponse(var value: String) : DataConvertible<MessageEntity.MessageType> {
        @SerializedName("question")
        QUESTION("question"),

        @SerializedName("answer")
        ANSWER("answer");

        override fun toString(): String {
            return value
        }

        override fun toData(): MessageEntity.MessageType {
            // The when has no else branch, so a new constant will not compile until it gets a
            // matching entity type here.
            return when (this) {
                QUESTION -> MessageEntity.MessageType.QUESTION
                ANSWER -> MessageEntity.MessageType.ANSWER
            }
        }
    }

    enum class QuestionTypeResponse : DataConvertible<MessageEntity.QuestionType> {

        @SerializedName("example_car_image")
        EXAMPLE_CAR_IMAGE,

        @SerializedName("my_car_accident")
        MY_CAR_ACCIDENT,

        @SerializedName("undecided_my_car_accident")
        UNDECIDED_MY_CAR_ACCIDENT,
        ;

        override fun toData(): MessageEntity.QuestionType {
            return when (this) {
                EXAMPLE_CAR_IMAGE -> MessageEntity.QuestionType.EXAMPLE_CAR_IMAGE
                MY_CAR_ACCIDENT -> MessageEntity.QuestionType.MY_CAR_ACCIDENT
                UNDECIDED_MY_CAR_ACCIDENT -> MessageEntity.QuestionType.UNDECIDED_MY_CAR_ACCIDENT
            }
        }
    }
}

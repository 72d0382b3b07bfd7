package app.entity

import app.entity2.ToDomainMapper
import app.model3.SellingStepView
import app.model4.Message

data class MessageEntity(
    val type: MessageType,             // question(질문), answer(답변)
    val field: SellingStepView,
    val content: String,               // 메세지 내용
    val thumbnailImageUrl: String?,
    val delay: Float,   // 이전 Message 에 대해 얼마만큼의 지연을 줄지
    val questionType: QuestionType?
) : ToDomainMapper<Message> {

    override fun toDomainModel(): Message {
        return Message(
            type.toDomainModel(),
            field.toDomainModel(),
            content,
            thumbnailImageUrl,
            delay,
            questionType?.toDomainModel() // null 가능
        )
    }

    enum class MessageType(private val value: String) : ToDomainMapper<Message.MessageType>{
        QUESTION("question"),
        ANSWER("answer");

        /**
         * Yields the lowercase string, so QUESTION prints as "question" rather than its constant
         * name.
         */
        override fun toString(): String {
            return value
        }

        override fun toDomainModel(): Message.MessageType {
            return when (this) {
                QUESTION -> Message.MessageType.QUESTION
                ANSWER -> Message.MessageType.ANSWER
            }
        }
    }

    enum class QuestionType() : ToDomainMapper<Message.QuestionType>{
        EXAMPLE_CAR_IMAGE,  // 차량 사진 예시
        MY_CAR_ACCIDENT,    // 사고가 있습니까
        UNDECIDED_MY_CAR_ACCIDENT;

        /**
         * Because the when is exhaustive, adding a constant here fails to compile until a domain
         * counterpart is mapped.
         */
        override fun toDomainModel(): Message.QuestionType {
            return when(this) {
                EXAMPLE_CAR_IMAGE -> Message.QuestionType.EXAMPLE_CAR_IMAGE
                MY_CAR_ACCIDENT -> Message.QuestionType.MY_CAR_ACCIDENT
                UNDECIDED_MY_CAR_ACCIDENT -> Message.QuestionType.UNDECIDED_MY_CAR_ACCIDENT
            }
        }
    }
}

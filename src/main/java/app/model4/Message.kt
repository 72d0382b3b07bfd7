/*
 * Models a message shown at a registration step, with its type, text, optional thumbnail, display
 * delay and an optional question kind.
 */
package app.model4

import app.common.RegistrationStep

data class Message(
    val type: MessageType,
    val field: RegistrationStep,
    val content: String,
    val thumbnailImageUrl: String?,
    val delay: Float,
    val questionType: QuestionType?,
) {
    /**
     * Each constant carries a lowercase label.
     */
    enum class MessageType(private var label: String) {
        QUESTION("question"),
        ANSWER("answer");

        /**
         * String templates and toString give "question" or "answer"; name still gives "QUESTION"
         * or "ANSWER".
         */
        override fun toString(): String {
            return label
        }
    }

    /**
     * Nullable on Message, so a message may have no question kind.
     */
    enum class QuestionType {
        EXAMPLE_CAR_IMAGE,
        MY_CAR_ACCIDENT,
        UNDECIDED_MY_CAR_ACCIDENT,
    }
}

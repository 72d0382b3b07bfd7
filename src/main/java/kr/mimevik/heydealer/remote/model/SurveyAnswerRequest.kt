/*
 * Models one survey answer as a key naming the answer type plus a value: true for a skip, the
 * chosen hashId, or the typed text.
 */
package kr.mimevik.heydealer.remote.model

/**
 * value is Any so each subtype can carry its own payload type.
 */
sealed class SurveyAnswerRequest(val key: String, val value: Any) {
    companion object {
        private const val ANSWER_TYPE_CHOICE = "choice"
        private const val ANSWER_TYPE_INPUT = "input"
        private const val ANSWER_TYPE_SKIP = "skip"
    }

    object Skip : SurveyAnswerRequest(
        key = ANSWER_TYPE_SKIP,
        value = true
    )

    data class Choice(val hashId: String) : SurveyAnswerRequest(
        key = ANSWER_TYPE_CHOICE,
        value = hashId
    )

    data class Input(val text: String) : SurveyAnswerRequest(
        key = ANSWER_TYPE_INPUT,
        value = text
    )
}

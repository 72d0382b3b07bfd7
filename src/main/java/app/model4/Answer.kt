/*
 * Represents one answer: not yet given, free text, or a chosen option identified by its hashId.
 */
package app.model4

sealed class Answer {
    object Unanswered : Answer()
    data class Input(val text: String) : Answer()
    data class Choice(val hashId: String) : Answer()
}

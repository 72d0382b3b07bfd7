/*
 * Tracks progress by hashId: either a pending question with its current Choice, or complete.
 */
package app.model4

sealed class Progress(open val hashId: String) {
    data class Question(override val hashId: String, val currentQuestion: Choice) : Progress(hashId)
    data class Complete(override val hashId: String) : Progress(hashId)
}

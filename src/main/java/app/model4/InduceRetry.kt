/*
 * Immutable pair of title and content strings, with no validation or behaviour.
 */
package app.model4

data class InduceRetry(
    val title: String,
    val content: String,
)

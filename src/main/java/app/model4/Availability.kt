/*
 * Sealed type with an Available case carrying a title and content, and a data-free Unavailable
 * object.
 */
package app.model4

sealed class Availability {
    data class Available(val title: String, val content: String) : Availability()

    object Unavailable : Availability()
}

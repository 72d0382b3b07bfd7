/*
 * Sealed state that is Unknown, Loading, or Available with a notePopup string.
 */
package app.model4

sealed class Availability2 {
    object Unknown : Availability2()
    object Loading : Availability2()
    data class Available(val notePopup: String) : Availability2()
}

/*
 * Lists the availability states: available, unavailable or default.
 */
package cardetail

enum class AvailabilityState {
    AVAILABLE,
    UNAVAILABLE,
    DEFAULT
}

/*
 * Event categories, each paired with a lowercase snake_case name string.
 */
package kr.mimevik.heydealer.enums

enum class EventCategory(val eventName: String) {
    FREE_CARHISTORY("free_carhistory"),
    FUEL_COUPON("fuel_coupon")
}

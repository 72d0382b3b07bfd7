/*
 * Two user kinds: CUSTOMER and DEALER, with ordinals 0 and 1.
 */
package app.common

enum class UserType {
    CUSTOMER,
    DEALER,
}

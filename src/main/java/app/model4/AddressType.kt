/*
 * Enumerates two address kinds, RoadAddress and NumberAddress, with no further data.
 */
package app.model4

enum class AddressType {
    RoadAddress,
    NumberAddress
}

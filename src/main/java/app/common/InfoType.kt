/*
 * Two kinds of information: mileage and selling information, nothing else.
 */
package app.common

enum class InfoType {
    MILEAGE,
    SELLING_INFORMATION,
}

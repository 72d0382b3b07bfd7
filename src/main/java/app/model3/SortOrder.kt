/*
 * Four sort choices, declared without any conversion to or from the common package.
 */
package app.model3

enum class SortOrder {
    RECENT,
    PRICE,
    MILEAGE,
    YEAR
}

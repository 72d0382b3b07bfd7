/*
 * Four sort keys offered: recent, price, mileage and year, in that order.
 */
package app.common

enum class SortOption {
    RECENT,
    PRICE,
    MILEAGE,
    YEAR,
}

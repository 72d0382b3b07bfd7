/*
 * Maps a SortOption to the SortOrder constant of the same name, for each of its four options.
 */
package app.model3

import app.common.SortOption

fun SortOption.toSortType(): SortOrder {
    return when (this) {
        SortOption.RECENT -> SortOrder.RECENT
        SortOption.PRICE -> SortOrder.PRICE
        SortOption.MILEAGE -> SortOrder.MILEAGE
        SortOption.YEAR -> SortOrder.YEAR
    }
}

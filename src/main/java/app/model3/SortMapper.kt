package app.model3

import app.common.SortOption

/**
 * No else branch, so a new SortOption fails to compile until it is mapped here.
 */
fun SortOption.toSortType(): SortType {
    return when (this) {
        SortOption.RECENT -> SortType.RECENT
        SortOption.PRICE -> SortType.PRICE
        SortOption.MILEAGE -> SortType.MILEAGE
        SortOption.YEAR -> SortType.YEAR
    }
}

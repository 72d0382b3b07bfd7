/*
 * Lists the sort orders, each tied to a string resource for its label, and converts each one to
 * the domain SortOption of the same name.
 */
package kr.mimevik.heydealer.enums

import androidx.annotation.StringRes
import app.common.SortOption
import kr.mimevik.heydealer.R

enum class PriceOrderTypeModel(@StringRes val textResId: Int) {
    RECENT(R.string.price_order_recent),
    PRICE(R.string.price_order_price),
    MILEAGE(R.string.price_order_mileage),
    YEAR(R.string.price_order_year)
    ;

    /**
     * The when has no else branch, so a new constant needs a SortOption before it compiles.
     */
    fun toDomain(): SortOption = when(this) {
        RECENT -> SortOption.RECENT
        PRICE -> SortOption.PRICE
        MILEAGE -> SortOption.MILEAGE
        YEAR -> SortOption.YEAR
    }
}

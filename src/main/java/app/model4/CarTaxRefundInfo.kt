/*
 * Carries a tax refund price range plus visibility and success flags.
 */
package app.model4

data class CarTaxRefundInfo(
    val minPrice: Int,
    val maxPrice: Int,
    val isVisible: Boolean,
    val isSuccess: Boolean,
)

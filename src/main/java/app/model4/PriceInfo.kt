/*
 * Named price summary where minPrice and maxPrice can each be null.
 */
package app.model4

data class PriceInfo(
    val averageBidDiff: Double,
    val name: String,
    val minPrice: Int?,
    val maxPrice: Int?,
    val years: List<Int>
)

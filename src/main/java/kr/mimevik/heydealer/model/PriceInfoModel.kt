/*
 * Carries price summary data for display; the minimum and maximum price may be absent.
 */
package kr.mimevik.heydealer.model

data class PriceInfoModel(
        val averageBidDiff: Double,
        val name: String,
        val minPrice: Int?,
        val maxPrice: Int?,
        val years: List<Int>
)

/*
 * Holds one bid on a car: its price, the bidder's display data, rating and review count, selection
 * flag and creation time.
 */
package app.model4

import java.util.Date

data class Bid(
    val hashId: String,
    val userHashId: String,
    val price: Int,
    val profileImageUrl: String,
    val fullName: String,
    val anonymousFullName: String,
    val phoneNumber: String?,
    val isSelected: Boolean,
    val ratings: Float,
    val reviewsCount: Int,
    val createdAt: Date
)

/*
 * Builds a BidModel from a Bid by copying each field one to one, with no reformatting or defaults.
 * It is internal, so only this module can call it.
 */
package kr.mimevik.heydealer.model

import app.model4.Bid

internal fun Bid.toPresentation() =
    BidModel(
        hashId = this.hashId,
        userHashId = this.userHashId,
        price = this.price,
        profileImageUrl = this.profileImageUrl,
        fullName = this.fullName,
        anonymousFullName = this.anonymousFullName,
        phoneNumber = this.phoneNumber,
        isSelected = this.isSelected,
        ratings = this.ratings,
        reviewsCount = this.reviewsCount,
        createdAt = this.createdAt,
    )

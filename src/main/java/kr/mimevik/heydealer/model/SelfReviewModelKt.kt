/*
 * Converts domain SelfReview objects into SelfReviewModel field by field, with the inspection
 * converted inside the review.
 */
package kr.mimevik.heydealer.model

import accident.Pagination
import app.model4.SelfReview

/**
 * passed becomes isCategorizedReductionEnabled, deduction becomes the review status and memo
 * becomes its display text. needShowAllReview keeps its default.
 */
fun SelfReview.Inspection.toPresentation() =
    SelfReviewModel.Inspection(
        images,
        passed,
        reductions.map { it.toPresentation() },
        deduction?.toPresentation(),
        memo
    )

fun SelfReview.toPresentation() =
    SelfReviewModel(
        hashId,
        title,
        content,
        imageUrl,
        createdAtDisplay,
        rating,
        carHashId,
        averageBidDiff,
        selectedBidPrice,
        carImageUrl,
        modelPartName,
        year,
        reviewReply?.toPresentation(),
        tradedPrice,
        inspection.toPresentation()
    )

/**
 * Keeps only the page's list and drops the other pagination data.
 */
fun Pagination<SelfReview>.toPresentation() = list.map { it.toPresentation() }

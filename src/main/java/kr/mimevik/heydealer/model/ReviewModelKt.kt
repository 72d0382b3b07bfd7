/*
 * Maps review data, its inspection and paginated review responses into presentation models; the
 * JvmName fixes the Java-facing class name as ReviewModelKt.
 */
@file:JvmName("ReviewModelKt")

package kr.mimevik.heydealer.model

import base.common.core.data.remote.PaginatedResponse
import kr.mimevik.heydealer.domain.entity.ReviewData

/**
 * Arguments are positional, so their order must match the Inspection constructor; null reductions
 * or a null status stay null.
 */
fun ReviewData.ReviewInspectionEntity.toPresentation() = ReviewModel.Inspection(
    tags,
    isPassed,
    reductions?.map { it.toPresentation() },
    reductionReviewStatus?.toPresentation(),
    summary
)
fun ReviewData.toPresentation() =
    ReviewModel(
        reviewId,
        nickname,
        content,
        createdDate,
        carModel,
        rating,
        scoreAverage,
        isVerified,
        cityName,
        imageUrls,
        replyCount,
        reply?.toPresentation(),
        isLiked,
        inspection.toPresentation()
    )

/**
 * Returns the mapped items in their original order, and an empty page gives an empty list.
 */
fun PaginatedResponse<ReviewData>.toPresentation() = items.map { it.toPresentation() }

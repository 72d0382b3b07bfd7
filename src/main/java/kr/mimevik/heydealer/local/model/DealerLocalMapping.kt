/*
 * Builds DealerLocal from a DealerEntity, converting each nested part with its own toLocal and
 * mirroring DealerLocal.toData in reverse.
 */
@file:JvmName("DealerLocalKt")

package kr.mimevik.heydealer.local.model

import app.entity.DealerEntity

fun DealerEntity.ReductionReview.Manager.toLocal() =
    DealerLocal.ReductionReview.Manager(
        name = name,
        backgroundImageUrl = backgroundImageUrl,
    )

fun DealerEntity.ReductionReview.toLocal() =
    DealerLocal.ReductionReview(
        manager = manager.toLocal(),
    )

fun DealerEntity.BrandManager.toLocal() =
    DealerLocal.BrandManager(
        imageUrl = imageUrl,
        name = name,
    )

fun DealerEntity.Badge.toLocal() =
    DealerLocal.Badge(
        imageUrl = imageUrl,
        title = title,
        content = content,
        helpText = helpText,
    )

/**
 * The hash id comes from the caller as dealerHashId, since nothing in the entity is read for it;
 * optional parts use safe calls, so a null brand manager, review or badge stays null.
 */
fun DealerEntity.toLocal(
    dealerHashId: String,
) = DealerLocal(
    hashId = dealerHashId,
    backgroundImageUrl = backgroundImageUrl,
    fullName = fullName,
    description = description,
    brandManager = brandManager?.toLocal(),
    introduction = introduction,
    officeDisplay = officeDisplay,
    profileImageUrl = profileImageUrl,
    rating = rating,
    tradedCarsCount = tradedCarsCount,
    reductionReview = reductionReview?.toLocal(),
    reviewCount = reviewCount,
    badge = badge?.toLocal(),
)

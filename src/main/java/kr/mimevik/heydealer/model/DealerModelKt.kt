/*
 * Maps the app.model4 Dealer and its nested types onto DealerModel field by field and copies each
 * value unchanged. Dealer.toPresentation is the entry point, and it calls the nested mappers for
 * each optional part.
 */
@file:JvmName("DealerModelKt")

package kr.mimevik.heydealer.model

import app.model4.Dealer

fun Dealer.Badge.toPresentation(): DealerModel.Badge =
    DealerModel.Badge(
        imageUrl = imageUrl,
        title = title,
        content = content,
        helpText = helpText
    )

fun Dealer.BrandManager.toPresentation(): DealerModel.BrandManager =
    DealerModel.BrandManager(
        imageUrl = imageUrl,
        name = name
    )

fun Dealer.ReductionReview.Manager.toPresentation(): DealerModel.ReductionReview.Manager =
    DealerModel.ReductionReview.Manager(
        name = name,
        backgroundImageUrl = backgroundImageUrl
    )

/**
 * The manager is mapped without a null check, so every mapped reduction review carries a manager.
 */
fun Dealer.ReductionReview.toPresentation(): DealerModel.ReductionReview =
    DealerModel.ReductionReview(
        manager = manager.toPresentation()
    )

/**
 * The return type is inferred as DealerModel, and the safe calls keep a null brand manager,
 * reduction review or badge null.
 */
fun Dealer.toPresentation() =
    DealerModel(
        backgroundImageUrl = backgroundImageUrl,
        fullName = fullName,
        description = description,
        brandManager = brandManager?.toPresentation(),
        introduction = introduction,
        officeDisplay = officeDisplay,
        profileImageUrl = profileImageUrl,
        rating = rating,
        tradedCarsCount = tradedCarsCount,
        reductionReview = reductionReview?.toPresentation(),
        reviewCount = reviewCount,
        badge = badge?.toPresentation()
    )

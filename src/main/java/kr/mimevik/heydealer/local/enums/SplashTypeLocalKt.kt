/*
 * Maps an InspectionItemView to the SplashTypeLocal constant of the same name, reversing
 * SplashTypeLocal.toData so a value round-trips unchanged.
 */
@file:JvmName("SplashTypeLocalKt")

package kr.mimevik.heydealer.local.enums

import app.model3.InspectionItemView

/**
 * The when has no else, so a new InspectionItemView constant needs a mapping here.
 */
fun InspectionItemView.toLocal(): SplashTypeLocal = when (this) {
    InspectionItemView.PLATE -> SplashTypeLocal.PLATE
    InspectionItemView.AUCTION -> SplashTypeLocal.AUCTION
    InspectionItemView.CUSTOMER_PROTECTION -> SplashTypeLocal.CUSTOMER_PROTECTION
    InspectionItemView.REDUCTION_REVIEW -> SplashTypeLocal.REDUCTION_REVIEW
    InspectionItemView.MODEL_HS -> SplashTypeLocal.MODEL_HS
    InspectionItemView.MODEL_2 -> SplashTypeLocal.MODEL_2
    InspectionItemView.MODEL_3 -> SplashTypeLocal.MODEL_3
    InspectionItemView.MODEL_4 -> SplashTypeLocal.MODEL_4
}

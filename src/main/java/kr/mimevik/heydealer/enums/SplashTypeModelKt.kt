/*
 * Converts a domain Section into the SplashTypeModel of the same name, so the splash resources can
 * be picked from domain data. The when covers all eight Section constants and has no else branch.
 */
package kr.mimevik.heydealer.enums

import app.common.Section

fun Section.toPresentation(): SplashTypeModel {
    return when(this) {
        Section.PLATE -> SplashTypeModel.PLATE
        Section.AUCTION -> SplashTypeModel.AUCTION
        Section.CUSTOMER_PROTECTION -> SplashTypeModel.CUSTOMER_PROTECTION
        Section.REDUCTION_REVIEW -> SplashTypeModel.REDUCTION_REVIEW
        Section.MODEL_HS -> SplashTypeModel.MODEL_HS
        Section.MODEL_2 -> SplashTypeModel.MODEL_2
        Section.MODEL_3 -> SplashTypeModel.MODEL_3
        Section.MODEL_4 -> SplashTypeModel.MODEL_4
    }
}

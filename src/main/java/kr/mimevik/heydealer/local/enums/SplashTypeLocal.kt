package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.InspectionItemView
import serialization.ApiValue

/**
 * Maps one-to-one, by name, onto InspectionItemView; SplashTypeLocalKt holds the inverse.
 */
enum class SplashTypeLocal : DataConvertible<InspectionItemView> {
    @ApiValue("plate") PLATE,
    @ApiValue("auction") AUCTION,
    @ApiValue("customer_protection") CUSTOMER_PROTECTION,
    @ApiValue("reduction_review") REDUCTION_REVIEW,

    @ApiValue("model_hs") MODEL_HS,
    @ApiValue("model_2") MODEL_2,
    @ApiValue("model_3") MODEL_3,
    @ApiValue("model_4") MODEL_4;

    /**
     * With no else branch, a new constant fails to compile until it is mapped here.
     */
    override fun toData(): InspectionItemView = when (this) {
        PLATE -> InspectionItemView.PLATE
        AUCTION -> InspectionItemView.AUCTION
        CUSTOMER_PROTECTION -> InspectionItemView.CUSTOMER_PROTECTION
        REDUCTION_REVIEW -> InspectionItemView.REDUCTION_REVIEW
        MODEL_HS -> InspectionItemView.MODEL_HS
        MODEL_2 -> InspectionItemView.MODEL_2
        MODEL_3 -> InspectionItemView.MODEL_3
        MODEL_4 -> InspectionItemView.MODEL_4
    }
}

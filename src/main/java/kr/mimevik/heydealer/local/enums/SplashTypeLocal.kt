/*
 * Keeps an inspection item kind in a local form that Gson reads and writes under the lowercase
 * names below, and converts it to InspectionItemView through toData. Each constant maps to the
 * InspectionItemView constant of the same name, and InspectionItemView.toLocal maps it back.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.InspectionItemView
import com.google.gson.annotations.SerializedName

enum class SplashTypeLocal : DataConvertible<InspectionItemView> {
    @SerializedName("plate") PLATE,
    @SerializedName("auction") AUCTION,
    @SerializedName("customer_protection") CUSTOMER_PROTECTION,
    @SerializedName("reduction_review") REDUCTION_REVIEW,

    @SerializedName("model_hs") MODEL_HS,
    @SerializedName("model_2") MODEL_2,
    @SerializedName("model_3") MODEL_3,
    @SerializedName("model_4") MODEL_4;

    /**
     * The when has no else branch, so any constant added here must be mapped before the code
     * compiles.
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

/*
 * Local retry requirement with two constants, which Gson names mileage and selling_information.
 * toData returns the matching constant of InfoTabView, which this file refers to as
 * SurveyQuestionEntity.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.InfoTabView as SurveyQuestionEntity
import com.google.gson.annotations.SerializedName

enum class RetryRequirementTypeLocal : DataConvertible<SurveyQuestionEntity> {
    @SerializedName("mileage")
    MILEAGE,

    @SerializedName("selling_information")
    SELLING_INFORMATION,
    ;

    override fun toData(): SurveyQuestionEntity {
        return when (this) {
            MILEAGE -> SurveyQuestionEntity.MILEAGE
            SELLING_INFORMATION -> SurveyQuestionEntity.SELLING_INFORMATION
        }
    }
}

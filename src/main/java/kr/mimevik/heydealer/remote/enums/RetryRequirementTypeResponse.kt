/*
 * Decodes the "mileage" and "selling_information" strings and converts them through toData into
 * the InfoTabView of the same name.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import app.model3.InfoTabView
import com.google.gson.annotations.SerializedName

enum class RetryRequirementTypeResponse : DataConvertible<InfoTabView> {
    @SerializedName("mileage")
    MILEAGE,

    @SerializedName("selling_information")
    SELLING_INFORMATION;

    /**
     * There is no else branch, so any new constant must be mapped here.
     */
    override fun toData(): InfoTabView {
        return when (this) {
            MILEAGE -> InfoTabView.MILEAGE
            SELLING_INFORMATION -> InfoTabView.SELLING_INFORMATION
        }
    }
}

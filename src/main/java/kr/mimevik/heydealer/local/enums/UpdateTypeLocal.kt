/*
 * Keeps a document requirement level in local form, which Gson writes as required, recommended or
 * none, and turns each constant into the DocumentRequirementView of the same name through toData.
 */
package kr.mimevik.heydealer.local.enums

import app.model.DataConvertible
import app.model3.DocumentRequirementView
import com.google.gson.annotations.SerializedName

enum class UpdateTypeLocal : DataConvertible<DocumentRequirementView> {
    @SerializedName("required") REQUIRED,
    @SerializedName("recommended") RECOMMENDED,
    @SerializedName("none") NONE;

    override fun toData(): DocumentRequirementView = when (this) {
        REQUIRED -> DocumentRequirementView.REQUIRED
        RECOMMENDED -> DocumentRequirementView.RECOMMENDED
        NONE -> DocumentRequirementView.NONE
    }
}

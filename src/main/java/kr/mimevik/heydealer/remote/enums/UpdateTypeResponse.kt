/*
 * Reads whether a document update is required, recommended or none, matched by Gson through
 * @SerializedName, and toData maps each constant to the same-named DocumentRequirementView value.
 */
package kr.mimevik.heydealer.remote.enums

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName
import app.model3.DocumentRequirementView

enum class UpdateTypeResponse : DataConvertible<DocumentRequirementView> {
    @SerializedName("required")
    REQUIRED,
    @SerializedName("recommended")
    RECOMMENDED,
    @SerializedName("none") NONE;

    override fun toData(): DocumentRequirementView = when(this) {
        REQUIRED -> DocumentRequirementView.REQUIRED
        RECOMMENDED -> DocumentRequirementView.RECOMMENDED
        NONE -> DocumentRequirementView.NONE
    }
}

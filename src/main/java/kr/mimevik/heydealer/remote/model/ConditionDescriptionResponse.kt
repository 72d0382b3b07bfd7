/*
 * Unwraps the condition_description field, so callers get the plain String instead of a wrapper
 * object.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import com.google.gson.annotations.SerializedName


data class ConditionDescriptionResponse(
    @SerializedName("condition_description")
    val conditionDescription: String
) : DataConvertible<String> {
    override fun toData(): String =
        conditionDescription
}

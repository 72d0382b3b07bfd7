package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

import n.a.a.b0.a

data class ConditionDescriptionResponse(
    @SerializedName("condition_description")
    val conditionDescription: String
) : a<String> {
    /**
     * Flattens the single-field wrapper object into a plain String.
     */
    override fun toData(): String =
        conditionDescription
}

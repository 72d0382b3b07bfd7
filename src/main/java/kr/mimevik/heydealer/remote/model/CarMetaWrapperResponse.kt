/*
 * Gson envelopes for car metadata lists, each subclass reading one top-level JSON key into a list
 * of the matching CarMetaResponse type.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Being sealed, a when over a wrapper can cover all four subclasses without an else branch.
 */
sealed class CarMetaWrapperResponse {
    data class ModelGroupWrapper(
        @SerializedName("model_groups")
        val modelGroups: List<CarMetaResponse.ModelGroup>
    ) : CarMetaWrapperResponse()

    data class ModelWrapper(
        @SerializedName("models")
        val models: List<CarMetaResponse.Model>
    ) : CarMetaWrapperResponse()

    data class GradeWrapper(
        @SerializedName("grades")
        val grades: List<CarMetaResponse.Grade>
    ) : CarMetaWrapperResponse()

    data class DetailWrapper(
        @SerializedName("details")
        val details: List<CarMetaResponse.Detail>
    ) : CarMetaWrapperResponse()
}

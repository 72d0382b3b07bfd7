package kr.mimevik.heydealer.remote.model

import ya.c_2

/**
 * Sealed, so a when over these four wrappers is exhaustive; adding a wrapper breaks such whens
 * until handled.
 */
sealed class CarMetaWrapperResponse {
    data class ModelGroupWrapper(
        @c_2("model_groups")
        val modelGroups: List<CarMetaResponse.ModelGroup>
    ) : CarMetaWrapperResponse()

    data class ModelWrapper(
        @c_2("models")
        val models: List<CarMetaResponse.Model>
    ) : CarMetaWrapperResponse()

    data class GradeWrapper(
        @c_2("grades")
        val grades: List<CarMetaResponse.Grade>
    ) : CarMetaWrapperResponse()

    data class DetailWrapper(
        @c_2("details")
        val details: List<CarMetaResponse.Detail>
    ) : CarMetaWrapperResponse()
}

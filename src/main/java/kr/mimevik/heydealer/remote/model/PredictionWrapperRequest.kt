package kr.mimevik.heydealer.remote.model

import json.ApiValue

/**
 * Nests PredictionRequest under the "firebase_prediction" key in the request body.
 */
data class PredictionWrapperRequest(
    @ApiValue("firebase_prediction")
    val predictionRequest: PredictionRequest
)

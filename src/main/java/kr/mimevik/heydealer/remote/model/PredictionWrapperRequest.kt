/*
 * Wraps a PredictionRequest so it is serialized nested under the "firebase_prediction" key.
 */
package kr.mimevik.heydealer.remote.model

import com.google.gson.annotations.SerializedName

data class PredictionWrapperRequest(
    @SerializedName("firebase_prediction")
    val predictionRequest: PredictionRequest
)

/*
 * Forwards verification, session and user-update calls to the car service. The calls that change
 * the user send the stored user hash id from PreferenceStore as their token.
 */
package app.promotion.remote

import api.CarService
import app.prefs.PreferenceStore
import kr.mimevik.heydealer.remote.model.PredictionRequest
import kr.mimevik.heydealer.remote.model.PredictionWrapperRequest
import app.data.remote.PredictionRemoteDataSource
class PredictionRemoteDataSourceImpl(
    private val apiService: CarService
) : PredictionRemoteDataSource {
    override suspend fun submitVerification(id: String, code: String) {
        apiService.linkCar(id, code)
    }

    override suspend fun refreshSession() {
        apiService.dropOut()
    }

    override suspend fun updatePushToken(phone: String) {
        val token = PreferenceStore.getUserHashId()
        apiService.updateUserPhoneNumber(token, phone)
    }

    /**
     * The four flags are wrapped in PredictionRequest inside PredictionWrapperRequest, keeping
     * their argument order.
     */
    override suspend fun updatePredictionSettings(option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean) {
        val token = PreferenceStore.getUserHashId()
        apiService.updateUser(
            token,
            PredictionWrapperRequest(
                PredictionRequest(
                    option1,
                    option2,
                    option3,
                    option4
                )
            )
        )
    }
}

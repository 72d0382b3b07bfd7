/*
 * Suspending remote calls for verification, session refresh, push token update and prediction
 * settings.
 */
package app.data.remote

interface PredictionRemoteDataSource {
    suspend fun submitVerification(id: String, code: String)
    suspend fun refreshSession()
    suspend fun updatePushToken(phone: String)
    /**
     * The four settings are unnamed booleans, so what each one means depends only on its position.
     */
    suspend fun updatePredictionSettings(option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean)
}

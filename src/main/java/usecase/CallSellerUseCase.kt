/*
 * Hands a car hash id and phone number to listAssignmentSubmissions and returns its
 * DataResource<KakaoAuth> Flow unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.KakaoAuth
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class CallSellerUseCase(
    private val tradeRepository: AssignmentApi
) {
    /**
     * As an operator, callers write useCase(carHashId, phoneNumber).
     */
    operator fun invoke(
        carHashId: String,
        phoneNumber: String
    ): Flow<DataResource<KakaoAuth>> {
        return tradeRepository.listAssignmentSubmissions(carHashId, phoneNumber)
    }
}

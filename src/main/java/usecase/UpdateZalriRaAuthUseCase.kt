/*
 * Called through its invoke operator as useCase(carHashId, authInfo), it forwards both values to
 * AssignmentApi.getAssignmentOptions and returns that Flow unchanged.
 */
package usecase

import app.data.result.DataResource
import app.model4.LoginCredential
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow

class UpdateZalriRaAuthUseCase(
    private val tradeRepository: AssignmentApi
) {
    operator fun invoke(
        carHashId: String,
        zalriRaAuthInfo: LoginCredential
    ): Flow<DataResource<Unit>> {
        return tradeRepository.getAssignmentOptions(carHashId, zalriRaAuthInfo)
    }
}

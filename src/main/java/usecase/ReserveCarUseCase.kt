/*
 * Passes a car hash id, address, date and meter value to getAssignmentDueInfo and returns its
 * DataResource<Unit> Flow.
 */
package usecase

import accident.AddressInfo
import app.data.result.DataResource
import app.remote.AssignmentApi
import kotlinx.coroutines.flow.Flow
import java.util.Date

class ReserveCarUseCase(
    private val tradeRepository: AssignmentApi
) {
    fun reserveCar(
        carHashId: String,
        addressInfo: AddressInfo,
        reserveAt: Date,
        reserveMeter: Int
    ): Flow<DataResource<Unit>> {
        // Named arguments map addressInfo onto the userLocation parameter; the other names match.
        return tradeRepository.getAssignmentDueInfo(
            carHashId = carHashId,
            userLocation = addressInfo,
            reserveAt = reserveAt,
            reserveMeter = reserveMeter
        )
    }
}

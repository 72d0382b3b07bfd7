/*
 * Adapts car-detail calls to the car service: modifiability comes back as a single flag, and trade
 * status updates go out in remote form.
 */
package app.promotion.remote

import api.CarService
import app.model3.TradeStatusView
import app.data.remote.CarDetailRemoteDataSource
import kr.mimevik.heydealer.remote.enums.toRemote

class CarDetailRemoteDataSourceImpl(private val apiService: CarService) : CarDetailRemoteDataSource {
    override suspend fun getCarModifiable(carHashId: String) =
        apiService.checkCarModifiable(carHashId).isAvailable

    override suspend fun updateCarStatus(id: String, status: TradeStatusView) {
        // Status updates travel through logCarDetail with the id passed unchanged.
        apiService.logCarDetail(
            id,
            status.toRemote()
        )
    }
}

/*
 * Fetches a dealer profile for a car, passing a null dealerId through unchanged and converting the
 * response with toData.
 */
package app.promotion.remote

import api.CarService
import app.data.remote.DealerRemoteDataSource
class DealerRemoteDataSourceImpl(
    private val apiService: CarService
) : DealerRemoteDataSource {
    override suspend fun getDealer(carHashId: String, dealerId: String?) =
        apiService.getDealerProfile(carHashId, dealerId).toData()
}

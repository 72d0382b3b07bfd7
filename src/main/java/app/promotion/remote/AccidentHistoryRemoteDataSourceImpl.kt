/*
 * Looks up a car's accident history by asking the car service for the given domain and converting
 * the reply with toData.
 */
package app.promotion.remote

import api.CarService
import app.entity2.CarHistoryEntity
import remote.api.CarDetailApi

class AccidentHistoryRemoteDataSourceImpl(
    private val apiService: CarService
) : CarDetailApi {

    override suspend fun fetchCarDetail(domain: String): CarHistoryEntity {
        return apiService.getCarHistory(domain).toData()
    }
}

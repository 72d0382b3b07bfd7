/*
 * Passes a hash id to the repository and returns its flow of result-wrapped lists unchanged.
 */
package usecase2

import accident.SelreNixInfo
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow
import repository.CarAccidentRepository

class CarAccidentUseCase(private val carAccidentRepository: CarAccidentRepository) {
    fun getCarAccidents(hashId: String): Flow<DataResource<List<SelreNixInfo>>> =
        carAccidentRepository.getSelreNixList(hashId)
}

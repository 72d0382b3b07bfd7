/*
 * Passes a car hash id to the repository and returns its flow of car history results without
 * changing them.
 */
package usecase2

import accident.CarHistory
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow
import repository.AccidentHistoryRepository

class AccidentHistoryUseCase(private val accidentHistoryRepository: AccidentHistoryRepository) {
    fun getAccidentHistory(carHashId: String): Flow<DataResource<CarHistory>> =
        accidentHistoryRepository.getCarHistory(carHashId)
}

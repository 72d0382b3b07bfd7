/*
 * Declares the lookup of a car's history by hash id, streamed as a Flow of DataResource states.
 */
package repository

import accident.CarHistory
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

interface AccidentHistoryRepository {
    fun getCarHistory(carHashId: String): Flow<DataResource<CarHistory>>
}

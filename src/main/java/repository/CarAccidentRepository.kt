/*
 * Declares the lookup of a car's SelreNixInfo list by hash id, streamed as a Flow of DataResource
 * states.
 */
package repository

import accident.SelreNixInfo
import app.data.result.DataResource
import kotlinx.coroutines.flow.Flow

interface CarAccidentRepository {
    fun getSelreNixList(hashId: String): Flow<DataResource<List<SelreNixInfo>>>
}

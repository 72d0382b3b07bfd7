/*
 * getRegisterCars passes the car hash id to ContentApi.listEntries and returns its Flow of
 * SelreNixInfo lists unchanged.
 */
package usecase

import accident.SelreNixInfo
import app.data.result.DataResource
import app.remote.ContentApi
import kotlinx.coroutines.flow.Flow

class GetRegisterCarsUseCase(
    private val registerRepository: ContentApi
) {
    fun getRegisterCars(carHashId: String): Flow<DataResource<List<SelreNixInfo>>> {
        return registerRepository.listEntries(carHashId)
    }
}

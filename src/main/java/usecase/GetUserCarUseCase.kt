/*
 * Forwards the car hash id and then the token to StreamRepository.getStream and returns its Flow
 * unchanged.
 */
package usecase

import app.data.result.DataResource
import app.remote.StreamRepository
import kotlinx.coroutines.flow.Flow

class GetUserCarUseCase(
    private val userRepository: StreamRepository
) {
    fun getUserCar(carHashId: String, token: String): Flow<DataResource<Unit>> {
        return userRepository.getStream(carHashId, token)
    }
}

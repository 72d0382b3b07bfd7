/*
 * Fetches a car's dealer; dealerId is nullable, so a call may leave it out.
 */
package app.data.remote

import app.entity.DealerEntity
interface DealerRemoteDataSource {
    suspend fun getDealer(carHashId: String, dealerId: String?): DealerEntity
}

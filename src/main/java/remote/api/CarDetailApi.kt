/*
 * Suspending contract that loads a CarHistoryEntity for a car number.
 */
package remote.api

import app.entity2.CarHistoryEntity

interface CarDetailApi {

    suspend fun fetchCarDetail(carNumber: String): CarHistoryEntity

}

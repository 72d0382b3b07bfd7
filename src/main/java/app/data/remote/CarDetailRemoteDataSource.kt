/*
 * Suspending remote calls that ask whether a car can be modified and set its trade status.
 */
package app.data.remote

import app.model3.TradeStatusView

interface CarDetailRemoteDataSource {
    suspend fun getCarModifiable(carHashId: String): Boolean
    suspend fun updateCarStatus(id: String, status: TradeStatusView)
}

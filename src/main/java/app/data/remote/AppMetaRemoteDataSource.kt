/*
 * Remote app-level calls that fetch startup info and the main car, and log install and access
 * data.
 */
package app.data.remote

import app.entity.InitializeAppInfoEntity
import app.entity.ProductChoice
import app.entity.TimeValue

interface AppMetaRemoteDataSource {
    /**
     * This is the only RxJava call here: the Single emits once or fails, while getMainCar suspends
     * and returns a ProductChoice instead.
     */
    fun observeMainCar(): io.reactivex.Single<InitializeAppInfoEntity>
    suspend fun getMainCar(): ProductChoice
    suspend fun logInstallInfo(data: List<TimeValue>)
    suspend fun logAccessInfo()
}

package app.promotion.remote

import accident.UpdateInfo as CarSummary
import app.remote.api.UpdateApi
import remote.api.CarSummaryApi

/**
 * Asks the server whether this app version has to be updated.
 */
internal class CheckVersionRemoteDataSourceImpl(
    private val updateApi: UpdateApi
) : CarSummaryApi {
    override suspend fun fetchSummary(): CarSummary = updateApi.checkVersion().toData()
}

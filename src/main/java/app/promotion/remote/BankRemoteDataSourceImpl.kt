/*
 * Fetches the bank list from the car service and maps it to BankEntity values.
 */
package app.promotion.remote

import api.CarService
import app.entity.BankEntity
import app.model.toDataList
import app.data.remote.BankRemoteDataSource
class BankRemoteDataSourceImpl(
    private val apiService: CarService
) : BankRemoteDataSource {
    override suspend fun getBanks(): List<BankEntity> {
        return apiService.listBanks().toDataList()
    }
}

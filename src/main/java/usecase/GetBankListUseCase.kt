/*
 * Exposes the bank list by returning CategoryRepository.listCategories's Flow of BankInfo lists,
 * with no mapping, filtering or caching.
 */
package usecase

import app.data.result.DataResource
import app.model4.BankInfo
import app.remote.CategoryRepository
import kotlinx.coroutines.flow.Flow

class GetBankListUseCase(
    private val bankRepository: CategoryRepository
) {
    fun getBankList(): Flow<DataResource<List<BankInfo>>> {
        return bankRepository.listCategories()
    }
}

/*
 * Saves and fetches banks through the local data source, mapping entities to local models and
 * back; a null fetch stays null.
 */
package app.data

import app.data2.LocalDataSource
import app.entity.BankEntity
import datasource.RemoteListSource
import kr.mimevik.heydealer.local.model.toLocal

class BankLocalDataSourceImpl(
    private val heyDealerDao: LocalDataSource
) : RemoteListSource {

    override suspend fun saveList(list: List<BankEntity>) {
        heyDealerDao.saveBanks(list.map { it.toLocal() })
    }

    override suspend fun fetchList(): List<BankEntity>? {
        return heyDealerDao.fetchBanks()?.map { it.toData() }
    }
}

/*
 * Saves a dealer under the given id and fetches it back through the local data source; a missing
 * dealer gives null.
 */
package app.data

import app.data2.LocalDataSource
import app.entity.DealerEntity
import datasource.RemoteUpdateSource
import kr.mimevik.heydealer.local.model.toLocal

class DealerLocalDataSourceImpl(
    private val heyDealerDao: LocalDataSource
) : RemoteUpdateSource {

    override suspend fun updateItem(id: String, item: DealerEntity) {
        heyDealerDao.saveDealer(item.toLocal(id))
    }

    override suspend fun fetchItem(id: String): DealerEntity? {
        return heyDealerDao.fetchDealer(id)?.toData()
    }
}

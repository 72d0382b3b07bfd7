/*
 * Reads and stores one trade car by id through the local data source, converting between local
 * models and entities; a missing car gives null.
 */
package app.data

import app.data2.LocalDataSource
import app.entity.TradeCarEntity
import datasource.RemoteDetailSource
import kr.mimevik.heydealer.local.model.toLocal

class CarLocalDataSourceImpl(
    private val heyDealerDao: LocalDataSource
) : RemoteDetailSource {

    override suspend fun fetchDetail(id: String): TradeCarEntity? {
        return heyDealerDao.fetchTradeCar(id)?.toData()
    }

    override suspend fun saveDetail(detail: TradeCarEntity) {
        heyDealerDao.saveTradeCar(detail.toLocal())
    }
}

/*
 * Fills the CarListApi slot with a stub whose fetchList always throws
 * UnsupportedOperationException, whatever car id is given.
 */
package app.promotion.remote

import app.entity2.SelreNixInfoEntity
import remote.api.CarListApi

class SelreNixUnsupportedDataSource : CarListApi {
    override suspend fun fetchList(carHashId: String): List<SelreNixInfoEntity> {
        throw UnsupportedOperationException("Could not support getSelreNixList()")
    }
}

/*
 * Suspending contract that loads SelreNixInfoEntity records for a car number.
 */
package remote.api

import app.entity2.SelreNixInfoEntity

interface CarListApi {

    suspend fun fetchList(carNumber: String): List<SelreNixInfoEntity>

}

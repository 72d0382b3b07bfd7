/*
 * Suspending remote calls that replace a car's accident entries and modify its info, both keyed by
 * car hash id.
 */
package app.data.remote

import app.entity.CarInfoModifyParamEntity
import app.entity.ModifyResultEntity
import app.entity.RegisterSelreNixEntity
import app.entity2.SelreNixEntity

interface CarModifyRemoteDataSource {
    /**
     * Sends the whole accident list at once and returns the resulting entries as SelreNixEntity
     * values.
     */
    suspend fun updateCarAccidents(carHashId: String, accidents: List<RegisterSelreNixEntity>): List<SelreNixEntity>
    suspend fun modifyCarInfo(carHashId: String, param: CarInfoModifyParamEntity): ModifyResultEntity
}

/*
 * Sends accident repair edits and general car-info changes for one car to the car service,
 * converting entities to request models and responses back to entities.
 */
package app.promotion.remote

import api.CarService
import app.entity.CarInfoModifyParamEntity
import app.entity.ModifyResultEntity
import app.entity.RegisterSelreNixEntity
import app.entity2.SelreNixEntity
import app.data.remote.CarModifyRemoteDataSource
import app.model.toDataList
import kr.mimevik.heydealer.remote.model.ModifyAccidentInfoRequest
import kr.mimevik.heydealer.remote.model.toRemote

class CarModifyRemoteDataSourceImpl(private val apiService: CarService) : CarModifyRemoteDataSource {
    override suspend fun updateCarAccidents(
        carHashId: String,
        accidents: List<RegisterSelreNixEntity>
    ): List<SelreNixEntity> {
        // Each accident entity is converted and wrapped under accidentRepairs; an empty input goes
        // out as an empty list.
        val request = ModifyAccidentInfoRequest(accidentRepairs = accidents.map { it.toRemote() })
        // The returned list is built from the response, not the input, so callers get the
        // service's list rather than their own.
        return apiService.updateAccidentDescription(carHashId, request).accidentRepairs.toDataList()
    }

    override suspend fun modifyCarInfo(carHashId: String, param: CarInfoModifyParamEntity) : ModifyResultEntity {
        return apiService.requestCarModification(carHashId, param.toRemote()).toData()
    }
}

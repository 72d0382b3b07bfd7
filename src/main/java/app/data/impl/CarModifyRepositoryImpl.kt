/*
 * Sends car edits to CarModifyRemoteDataSource, converting app models to request types first. Each
 * resulting flow has its upstream work shifted onto the IO dispatcher.
 */
package app.data.impl

import app.data.remote.CarModifyRemoteDataSource
import app.data.result.DataResource
import app.entity.mapToEntity
import app.entity.toCarInfoModifyParam
import app.model4.SelreNixRecord
import app.model4.CarInfoModifyParam
import app.model4.ModifyResult
import app.remote.TagRepository
import accident.RepairItem
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
class CarModifyRepositoryImpl(
    private val carModifyRemoteDataSource: CarModifyRemoteDataSource
) : TagRepository {

    /**
     * Both methods share this dispatcher. flowOn runs the upstream bound-resource flow, including
     * the remote call, on it.
     */
    private val dispatcher = Dispatchers.IO

    override suspend fun searchTags(mainKey: String, accidents: List<SelreNixRecord>): Flow<DataResource<List<RepairItem.ReadRepair>>> =
        createFlowBoundResource<_, List<RepairItem.ReadRepair>> {
            // Each record is mapped with mapToEntity inside the block, so an empty list is sent as
            // an empty list.
            carModifyRemoteDataSource.updateCarAccidents(mainKey, accidents.map { it.mapToEntity() })
        }.flowOn(dispatcher)

    override fun fetchTagDetails(carHashId: String, carInfoModifyParam: CarInfoModifyParam): Flow<DataResource<ModifyResult>> =
        createFlowBoundResource<_, ModifyResult> {
            carModifyRemoteDataSource.modifyCarInfo(carHashId, carInfoModifyParam.toCarInfoModifyParam())
        }.flowOn(dispatcher)
}

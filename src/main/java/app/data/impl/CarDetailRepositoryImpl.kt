/*
 * Wraps two remote calls on one car, keyed by hashId: one sends a converted trade status and the
 * other reads whether the car can be modified.
 */
package app.data.impl

import app.common.TradeStatus
import app.data.remote.CarDetailRemoteDataSource
import app.data.result.DataResource
import app.model3.toTradeStatusView
import app.remote.AttachmentRepository
import data.bound.createFlowBoundResource
import kotlinx.coroutines.flow.Flow

/**
 * Both calls reach callers as a Flow of DataResource built by createFlowBoundResource.
 */
class CarDetailRepositoryImpl(
    private val carDetailRemoteDataSource: CarDetailRemoteDataSource
) : AttachmentRepository {

    override fun uploadAttachment(hashId: String, carStatus: TradeStatus): Flow<DataResource<Unit>> =
        createFlowBoundResource {
            // carStatus is converted with toTradeStatusView before sending, so the remote source
            // never receives the TradeStatus itself.
            carDetailRemoteDataSource.updateCarStatus(hashId, carStatus.toTradeStatusView())
        }

    override fun checkAttachment(hashId: String): Flow<DataResource<Boolean>> = createFlowBoundResource {
        // The Boolean is passed through from getCarModifiable without mapping.
        carDetailRemoteDataSource.getCarModifiable(hashId)
    }
}

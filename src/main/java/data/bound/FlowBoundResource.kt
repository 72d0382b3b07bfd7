/*
 * A cold flow that, on each collect, emits Loading and then one success or error item from the
 * data action, with no follow-up action.
 */
package data.bound

import app.data.result.DataResource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class FlowBoundResource<DomainType, DataType>(
    dataAction: suspend CoroutineExceptionHandler.() -> DataType
) : FlowBaseBoundResource<DomainType, DataType>(dataAction) {

    override suspend fun collect(collector: FlowCollector<DataResource<DomainType>>) {
        collector.emit(DataResource.loading())
        fetchFromSource(collector = collector)
    }
}

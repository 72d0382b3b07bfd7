package data.bound

import app.data.result.DataResource
import app.entity2.toDomainModel
import app.util2.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cached first, then fresh: each collection emits Loading carrying the cached data (null when
 * nothing could be read), then runs dataAction and emits its success or error. A fetched result
 * is saved to the cache after its success was emitted.
 */
class CachedBoundResource<DomainType, DataType>(
    dataAction: suspend CoroutineExceptionHandler.() -> DataType,
    private val localSourceAction: suspend CoroutineExceptionHandler.() -> DataType?,
    private val saveCache: suspend (DataType) -> Unit
) : FlowBaseBoundResource<DomainType, DataType>(dataAction) {

    override suspend fun collect(collector: FlowCollector<DataResource<DomainType>>) {
        // A failed cache read is recorded and counts as no cached data.
        val cached = runCatching {
            localSourceAction(CoroutineExceptionHandler { _, exception -> ErrorHandler.recordError(exception) })
                ?.toDomainModel<DataType, DomainType>()
        }.onFailure { ErrorHandler.recordError(it) }.getOrNull()
        collector.emit(DataResource.loading(cached))
        fetchFromSource(collector = collector, action = saveCache)
    }
}

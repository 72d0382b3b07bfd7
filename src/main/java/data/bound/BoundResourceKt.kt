package data.bound

import app.data.result.DataResource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Type parameters run DataType first, the reverse of FlowBoundResource, so explicit type arguments
 * must be swapped.
 */
fun <DataType, DomainType> createFlowBoundResource(
    remoteCall: suspend CoroutineExceptionHandler.() -> DataType
): FlowBoundResource<DomainType, DataType> = FlowBoundResource(remoteCall)

fun <DataType, DomainType> createCachedBoundResource(
    remoteCall: suspend CoroutineExceptionHandler.() -> DataType,
    localCall: suspend CoroutineExceptionHandler.() -> DataType?,
    saveCacheCall: suspend (DataType) -> Unit
): CachedBoundResource<DomainType, DataType> {
    return CachedBoundResource(remoteCall, localCall, saveCacheCall)
}

/**
 * Each subscription emits Loading, then the source's success or error.
 */
fun <DataType, DomainType> createRxBoundResource(source: Single<DataType>): Observable<DataResource<DomainType>> =
    RxBoundResource(source)

/**
 * Each subscription emits Loading, then Success(Unit) when the call completes, or its error.
 */
fun Completable.asResource(): Observable<DataResource<Unit>> = createRxBoundResource(toSingleDefault(Unit))

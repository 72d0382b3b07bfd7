package data.bound

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Type parameters run DataType first, the reverse of FlowBoundResource, so explicit type arguments
 * must be swapped.
 */
fun <DataType, DomainType> createFlowBoundResource(
    dataAction: suspend CoroutineExceptionHandler.() -> DataType
): FlowBoundResource<DomainType, DataType> = FlowBoundResource(dataAction)

fun <DataType, DomainType> createCachedBoundResource(
    dataAction: suspend CoroutineExceptionHandler.() -> DataType,
    localSourceAction: suspend CoroutineExceptionHandler.() -> DataType,
    saveCache: suspend (DataType) -> Unit
): CachedBoundResource<DomainType, DataType> {
    return CachedBoundResource(dataAction, localSourceAction, saveCache)
}

/*
 * Consumes a flow of DataResource values by routing each state to its callback.
 */
package app.data.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Upstream exceptions reach onError through catch, like Error items. Exceptions thrown inside
 * onSuccess are downstream of catch and propagate.
 */
suspend fun <T> Flow<DataResource<T>>.collectDataResource(
    onSuccess: suspend (data: T) -> Unit,
    onError: (Throwable) -> Unit,
    onLoading: (data: T?) -> Unit = { }
) {
    catch { cause -> onError(cause) }
        .collect { resource ->
            when (resource) {
                is DataResource.Success -> onSuccess(resource.data)
                is DataResource.Error -> onError(resource.error)
                is DataResource.Loading -> onLoading(resource.data)
            }
        }
}

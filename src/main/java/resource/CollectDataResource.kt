package resource

import app.data.result.DataResource
import app.data.result.collectDataResource
import kotlinx.coroutines.flow.Flow

/**
 * Collects [result] like Flow.collectDataResource, for callers that pass the flow as an argument.
 */
suspend fun <T> collectDataResource(
    result: Flow<DataResource<T>>,
    onSuccess: suspend (data: T) -> Unit,
    onError: (Throwable) -> Unit
) = result.collectDataResource(onSuccess, onError)

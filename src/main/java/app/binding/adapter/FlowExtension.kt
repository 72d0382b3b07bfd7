/*
 * Extension helpers for flows of DataResource results: mapDataFlow wraps the upstream flow so that
 * each value passes through a MapCollector, which maps the payload and keeps its state.
 * mapDataListFlow builds on it to map each list element. The other helpers run a callback on
 * normal completion or on paging results, and ticker emits Unit on a fixed period.
 */
package app.binding.adapter

import accident.Pagination
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.data.result.DataResource

fun <Source, Destination> Flow<DataResource<Source>>.mapDataFlow(
    mapper: (Source) -> Destination
): Flow<DataResource<Destination>> = object : Flow<DataResource<Destination>> {
    override suspend fun collect(collector: FlowCollector<DataResource<Destination>>) {
        this@mapDataFlow.collect(MapCollector(collector, mapper))
    }
}

fun <Source, Destination> Flow<DataResource<List<Source>>>.mapDataListFlow(
    mapper: (Source) -> Destination
): Flow<DataResource<List<Destination>>> = mapDataFlow {
    it.map(mapper)
}

fun <T> Flow<T>.onSuccessCompletion(action: suspend () -> Unit): Flow<T> {
    return onCompletion { cause ->
        if (cause == null) {
            action.invoke()
        }
    }
}

fun <T, W : Pagination<T>> Flow<DataResource<W>>.setHasNextPage(
    loadFinishAction: (Boolean) -> Unit
): Flow<DataResource<W>> {
    return onEach { result ->
        if (result is DataResource.Success<W>) {
            loadFinishAction.invoke(result.data.hasNextPage)
        } else if (result is DataResource.Error) {
            loadFinishAction.invoke(false)
        }
    }
}

fun ticker(delay: Number, initialDelay: Number = 0, timeUnit: TimeUnit = TimeUnit.MILLISECONDS) = flow {
    delay(timeUnit.toMillis(initialDelay.toLong()))
    val delayMillis = timeUnit.toMillis(delay.toLong())
    // Runs until collection is cancelled. Each pause starts after emit returns, so a slow
    // collector lengthens the period.
    while (true) {
        emit(Unit)
        delay(delayMillis)
    }
}

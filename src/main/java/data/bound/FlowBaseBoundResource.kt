/*
 * Runs a suspend data call, maps its result to the domain type and emits it to a flow collector as
 * a success item, or emits an error item if it fails. Subclasses implement collect and call
 * fetchFromSource, optionally passing an action that gets the raw data.
 */
package data.bound

import app.data.result.DataResource
import app.entity2.toDomainModel
import app.util2.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

abstract class FlowBaseBoundResource<DomainType, DataType>(
    private val dataAction: suspend CoroutineExceptionHandler.() -> DataType
) : Flow<DataResource<DomainType>> {

    protected open suspend fun fetchFromSource(
        collector: FlowCollector<DataResource<DomainType>>,
        action: (suspend (DataType) -> Unit)? = null
    ) {
        // Failures of dataAction, the domain mapping or action become one error item;
        // failures thrown by the downstream emit propagate.
        var emitting = false
        try {
            // Handed to the data action; uncaught coroutine errors are emitted to the collector as errors
            val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // handleException cannot suspend, so the error emit runs in a new GlobalScope
                    // coroutine; if that emit fails, the failure is only recorded.
                    GlobalScope.launch {
                        kotlin.runCatching { collector.emit(DataResource.error(exception)) }
                            .exceptionOrNull()
                            ?.let { ErrorHandler.recordError(it) }
                    }
                }
            }
            dataAction(exceptionHandler).also { data ->
                val item = DataResource.success<DomainType>(data.toDomainModel())
                emitting = true
                collector.emit(item)
                emitting = false
                // This runs after the success item is emitted, so an exception here sends an error
                // item after the success.
                action?.invoke(data)
            }
        } catch (e: Exception) {
            // The flag is true only during the success emit, so a collector exception is rethrown
            // and not emitted back into that same collector.
            if (emitting) throw e
            collector.emit(DataResource.error(e))
        }
    }
}

/*
 * Forwards collection to the wrapped flow, exposing it only through the ReadOnlyEventFlow type.
 */
package app.util2

import kotlinx.coroutines.flow.FlowCollector

internal class DelegatingFlow<T>(private val flow: ReadOnlyEventFlow<T>) :
    ReadOnlyEventFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}

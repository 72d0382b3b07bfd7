/*
 * Joins a read-only event flow with FlowCollector, so one object can both emit and collect.
 */
package app.util2

import kotlinx.coroutines.flow.FlowCollector

interface MutableEventFlow<T> : ReadOnlyEventFlow<T>, FlowCollector<T>

/*
 * Types an event stream as a plain Flow, without exposing its emitting side.
 */
package app.util2

import kotlinx.coroutines.flow.Flow

interface ReadOnlyEventFlow<T> : Flow<T>

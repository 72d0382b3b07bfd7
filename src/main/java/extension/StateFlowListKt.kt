package extension

import app.binding.adapter.applyToListStateValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Edits a copy of the list held by the flow and sets it back, so collectors see the change.
 */
fun <T> MutableStateFlow<List<T>>.updateList(block: MutableList<T>.() -> Unit) =
    applyToListStateValue { it.block() }

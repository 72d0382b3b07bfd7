/*
 * Collects non-null StateFlow values while the owner is started, and mutates the current value or
 * list before writing it back so collectors see the change.
 */
@file:JvmName("StateFlowExtensionKt")

package app.binding.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T?>.observe(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Job =
    lifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
        collect {
            if (it != null) {
                action(it)
            }
        }
    }

fun <T> MutableStateFlow<T?>.applyToStateValue(apply: (T & Any).() -> Unit) {
    val prevValue = value

    // null이면 동작하지 않음
    if (prevValue == null) {
        return
    }

    // Both reads normally return the same instance, so the null step below runs; observe drops
    // that transient null.
    val nextValue = value
    nextValue?.apply()

    // 같은 인스턴스를 다시 설정하면 StateFlow가 값을 내보내지 않으므로 null을 거쳐 다시 설정함
    if (prevValue == nextValue) {
        value = null
    }

    value = nextValue
}

fun <T> MutableStateFlow<List<T>>.applyToListStateValue(apply: (MutableList<T>) -> Unit) {
    // Editing a copy leaves the old list for comparison; if apply changes nothing, the equal list
    // is not re-emitted.
    val newList = value.toMutableList()
    apply(newList)
    value = newList
}

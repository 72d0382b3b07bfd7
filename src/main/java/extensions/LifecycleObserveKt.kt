package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hands each value of the state to action while owner is at least started, starting with the
 * current one each time it is started again.
 */
fun <T> StateFlow<T>.observeState(owner: LifecycleOwner, action: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}

/**
 * Hands each value of the LiveData to action while owner is active.
 */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner) { action(it) }
}

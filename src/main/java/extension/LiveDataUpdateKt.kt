package extension

import androidx.lifecycle.MutableLiveData

/**
 * Changes the current value in place through block and sets it again, so observers see the
 * change. Nothing happens while the value is null.
 */
fun <T> MutableLiveData<T>.update(block: T.() -> Unit) {
    value = value?.apply(block) ?: return
}

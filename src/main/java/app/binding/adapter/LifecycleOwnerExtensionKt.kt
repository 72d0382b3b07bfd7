/*
 * Runs the block in a coroutine on the owner's lifecycleScope each time the lifecycle reaches
 * RESUMED or STARTED, cancelling it whenever the state drops below that.
 */
@file:JvmName("LifecycleOwnerExtensionKt")

package app.binding.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.repeatOnResumed(block: suspend CoroutineScope.() -> Unit) {
    // The outer launch is needed because repeatOnLifecycle suspends until the lifecycle is
    // destroyed.
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}

fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

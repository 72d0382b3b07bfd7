/*
 * Lets a plain Kotlin lambda observe LiveData by wrapping it in an Observer bound to the owner.
 */
@file:JvmName("LiveDataExtensionKt")

package app.binding.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, action: (T) -> Unit): Unit =
    observe(lifecycleOwner, Observer { action(it) })

/*
 * Mutates a non-null value in place, then sets it again to notify observers.
 */
@file:JvmName("MutableLiveDataExtensionKt")

package app.binding.adapter

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.applyToValue(apply: (T & Any).() -> Unit = {}) {
    value = value?.apply(apply)
}

@file:JvmName("NullableExtensionsKt")

package app.binding.adapter

/**
 * Returns the receiver unchanged so calls can chain, e.g. letIfNotNull {...}.runIfNull {...}.
 */
fun <T> T?.letIfNotNull(action: (T) -> Unit): T? {
    if (this != null) {
        action(this)
    }
    return this
}

fun <T> T?.runIfNull(action: () -> Unit): T? {
    if (this == null) {
        action()
    }
    return this
}

/**
 * isNotNull() 사용한 syntactic sugar
 */
fun Any?.isNotNull(): Boolean {
    return this != null
}

/**
 * Runs action with value only when value is not null.
 */
fun <T> isNotNull(value: T?, action: (T) -> Unit) {
    if (value != null) {
        action(value)
    }
}

/**
 * isNull() 사용한 syntactic sugar
 */
fun Any?.isNull(): Boolean {
    return this == null
}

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
 * Runs [action] with [value] when the value is not null; returns whether it ran.
 */
fun <T> isNotNull(value: T?, action: (T) -> Unit): Boolean {
    if (value == null) {
        return false
    }
    action(value)
    return true
}

/**
 * isNull() 사용한 syntactic sugar
 */
fun Any?.isNull(): Boolean {
    return this == null
}

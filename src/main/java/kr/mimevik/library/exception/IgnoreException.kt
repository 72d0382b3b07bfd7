/*
 * Open Exception subclass whose message and cause both default to null.
 */
package kr.mimevik.library.exception

open class IgnoreException(
    message: String? = null, cause: Throwable? = null
) : Exception(
    message, cause
)

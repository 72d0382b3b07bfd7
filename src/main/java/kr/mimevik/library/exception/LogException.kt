/*
 * Exception whose cause is required and exposed as non-null.
 */
package kr.mimevik.library.exception

class LogException(override val cause: Throwable) : Exception(cause)

/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package kr.mimevik.library.exception

class DevModeException(throwable: Throwable) : RuntimeException(throwable)

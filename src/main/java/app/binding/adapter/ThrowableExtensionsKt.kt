/*
 * Sends throwables to ErrorHandler or writes their full stack trace to DebugLog as one error
 * string.
 */
@file:JvmName("ThrowableExtensionsKt")

package app.binding.adapter

import app.util2.DebugLog
import app.util2.ErrorHandler
import java.io.PrintWriter
import java.io.StringWriter

/**
 * A property with a side effect: each read reports the throwable again.
 */
val Throwable.logThrowable: Unit
    get() {
        ErrorHandler.handleError(this)
    }

fun Throwable.logStackTrace() {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    DebugLog.error(stringWriter.toString())
}

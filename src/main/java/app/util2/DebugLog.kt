/*
 * Logs under the tag DLog, with the calling class, method, file and line as a prefix.
 * isLoggingDisabled is fixed to true, so every logging method returns before writing anything.
 */
package app.util2

import android.util.Log

object DebugLog {
    private val isLoggingDisabled: Boolean get() = true

    private fun formatMessage(msg: String): String {
        // Skips two frames, then any frame without a file name or whose file name contains
        // DebugLog; calls made through LogFacade resolve to LogFacade.
        val elements = Thread.currentThread().stackTrace.drop(2).firstOrNull { element ->
            element.fileName?.contains(DebugLog::class.java.simpleName) == false
        } ?: return ""

        val javaTag = elements.fileName.replace(".java", "")
        val kotlinTag = javaTag.replace(".kt", "")

        val method = elements.methodName
        val fileName = elements.fileName
        val lineNumber = elements.lineNumber
        val format = "[$kotlinTag::$method ($fileName:$lineNumber)]$msg"

        return format
    }

    @Suppress("unused")
    fun error(message: String) {
        if (isLoggingDisabled) {
            return
        }

        Log.e("DLog", formatMessage(message))
    }

    fun debug(message: String) {
        if (isLoggingDisabled) {
            return
        }

        Log.d("DLog", formatMessage(message))
    }

    @Suppress("unused")
    fun info(message: String) {
        if (isLoggingDisabled) {
            return
        }

        Log.i("DLog", formatMessage(message))
    }
}

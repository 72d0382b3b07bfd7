package app.util2

import android.util.Log
import app.binding.adapter.logStackTrace

/**
 * Logging entry points for code that reports values and errors it did not expect.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun debug(message: String) {
        DebugLog.debug(message)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.w(TAG, message)
    }

    /**
     * Reports a value that matches none of the cases the caller knows.
     */
    @JvmStatic
    fun logUnexpected(value: Any?) {
        Log.w(TAG, "unexpected value: $value")
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        throwable.logStackTrace()
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        throwable.logStackTrace()
    }
}

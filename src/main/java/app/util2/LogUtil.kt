package app.util2

import android.util.Log

/**
 * Logging entry point for code that reports values it did not expect.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    /**
     * Reports a value that matches none of the cases the caller knows.
     */
    @JvmStatic
    fun logUnexpected(value: Any?) {
        Log.w(TAG, "unexpected value: $value")
    }
}

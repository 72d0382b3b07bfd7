package stetho

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Stetho, the debug bridge LibraryInitializer starts, is offered only in debuggable builds: there
 * it is enabled from the start, elsewhere it is unavailable.
 */
object StethoStateChecker {

    fun isStethoUnavailable(context: Context): Boolean = !isDebuggable(context)

    fun isStethoEnabled(context: Context): Boolean = isDebuggable(context)

    private fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

// Stand-in for TedPermission's coroutine API (gun0912 tedpermission-coroutine, not served): asks
// whether the application holds the given runtime permissions. It shows no request dialog; a
// permission that is not held answers "not granted".
package com.gun0912.tedpermission.coroutine

import android.content.Context
import android.content.pm.PackageManager

class TedPermissionResult(private val granted: Boolean) {
    fun isGranted(): Boolean = granted
}

object TedPermission {
    fun create(): Builder = Builder()

    class Builder {
        private var permissions: List<String> = emptyList()

        fun setPermissions(vararg permissions: String): Builder {
            this.permissions = permissions.toList()
            return this
        }

        /** The denied and rationale texts go with the request dialog, which this stand-in does not show. */
        fun setDeniedMessage(deniedMessageResId: Int): Builder = this

        fun setRationaleMessage(rationaleMessageResId: Int): Builder = this

        suspend fun check(): TedPermissionResult = TedPermissionResult(checkGranted())

        suspend fun checkGranted(): Boolean {
            val context = currentApplication()
            return permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        }

        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}

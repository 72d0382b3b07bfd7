// Stand-in for TedPermission's coroutine API (gun0912 tedpermission-coroutine, not served): asks
// whether the application holds the given runtime permissions. It shows no request dialog; a
// permission that is not held answers "not granted".
package com.gun0912.tedpermission.coroutine

import android.content.Context
import android.content.pm.PackageManager
import com.gun0912.tedpermission.TedPermissionResult

object TedPermission {
    fun create(): Builder = Builder()

    class Builder {
        private var permissions: List<String> = emptyList()

        fun setPermissions(vararg permissions: String): Builder {
            this.permissions = permissions.toList()
            return this
        }

        private var deniedMessage: Int = 0
        private var rationaleMessage: Int = 0

        fun setDeniedMessage(stringRes: Int): Builder {
            deniedMessage = stringRes
            return this
        }

        fun setRationaleMessage(stringRes: Int): Builder {
            rationaleMessage = stringRes
            return this
        }

        suspend fun check(): TedPermissionResult {
            val context = currentApplication()
            return TedPermissionResult(permissions.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED })
        }

        suspend fun checkGranted(): Boolean {
            val context = currentApplication()
            return permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        }

        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}

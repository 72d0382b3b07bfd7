// Stand-in for TedPermission's coroutine API (gun0912, not served): create() gives a builder that
// checks the given permissions against what the application holds. It shows no request or
// denied-message dialog; a permission the application does not hold is reported as denied.
package com.gun0912.tedpermission.coroutine

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.gun0912.tedpermission.TedPermissionResult

object TedPermission {
    @JvmStatic
    fun create(): Builder = Builder()

    class Builder {
        private var permissions: List<String> = emptyList()

        @StringRes
        private var deniedMessage: Int = 0

        fun setPermissions(vararg permissions: String): Builder = apply { this.permissions = permissions.toList() }

        fun setDeniedMessage(@StringRes deniedMessage: Int): Builder = apply { this.deniedMessage = deniedMessage }

        suspend fun check(): TedPermissionResult {
            val context: Context = currentApplication()
            return TedPermissionResult(permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            })
        }

        suspend fun checkGranted(): Boolean = check().isGranted

        // The library reads the application context from its own content provider; the running
        // application is taken from the framework's activity thread here.
        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}

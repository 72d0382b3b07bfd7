/*
 * Context helpers that find the hosting FragmentActivity, read the app version name, and open the
 * store page, falling back to an empty string or an error toast instead of propagating failures.
 */
@file:JvmName("ContextExtensionsKt")

package app.binding.adapter

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.util2.Toaster

/**
 * Walks down the baseContext chain of wrappers until a FragmentActivity appears; a non-wrapper
 * context ends the walk and throws IllegalStateException naming the starting context.
 */
fun Context.findFragmentActivity(): FragmentActivity {
    if( this is FragmentActivity ) {
        return this
    }

    var curContext = this

    while (curContext is ContextWrapper) {
        if (curContext is FragmentActivity) {
            return curContext
        }

        curContext = curContext.baseContext
    }

    throw IllegalStateException("Activity를 찾을 수 없습니다. context: $this")
}

/**
 * Any lookup failure, or a null versionName, yields an empty string.
 */
fun Context.getAppVersionName(): String {
    return runCatching {
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    }.getOrDefault("")
}

fun Context.goMarket(packageName: String = this.packageName) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        startActivity(intent)
    } catch (e: Exception) {
        Toaster.showError("마켓정보를 불러오는데 실패하였습니다. 앱을 업데이트해주세요.")
    }
}

// Stand-in for TedRxOnActivityResult (gun0912, not served): starts an activity for a result and
// gives the result as a Single, through the starting activity's ActivityResultRegistry.
package com.gun0912.tedonactivityresult

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gun0912.tedonactivityresult.model.ActivityResult
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

object TedRxOnActivityResult {
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    class Builder(private val context: Context) {
        /**
         * Starts intent when subscribed; emits its result once, then forgets the request. Fails
         * when the context is not (and does not wrap) a ComponentActivity.
         */
        fun startActivityForResult(intent: Intent): Single<ActivityResult> = Single.create { emitter ->
            val activity = findActivity(context)
                ?: throw IllegalStateException("$context is not an activity that can start one for a result")
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "TedRxOnActivityResult#${nextKey.getAndIncrement()}",
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                launcher?.unregister()
                emitter.onSuccess(ActivityResult(result.resultCode, result.data))
            }
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(intent)
        }

        private fun findActivity(context: Context): ComponentActivity? = when (context) {
            is ComponentActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}

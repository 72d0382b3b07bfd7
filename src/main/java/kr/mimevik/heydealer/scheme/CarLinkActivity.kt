/*
 * Takes a car hash id and token from intent extras, saves them as a car link, signals idle on the
 * car event bus, then finishes at once. The companion builds the launch intent from a deep link's
 * query parameters, so the values go from the URI into extras and then into onCreate. onCreate
 * throws if the extras bundle or either extra is missing.
 */
package kr.mimevik.heydealer.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import eventbus.CarEventBus
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import app.prefs.PreferenceStore
import app.ui.base.ActivityTemplate
import ui.CarEvent
import app.util2.ErrorHandler

class CarLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_link)

        // A value of the wrong type is reported and then treated as missing
        val extraCarHashId: String = intent.extras?.let { extras ->
            val value = extras.get("EXTRA_CAR_HASH_ID")
            // A null extra skips the type check and falls through to the throw below.
            val carHashId = value?.let {
                it as? String ?: run {
                    ErrorHandler.handleError(
                        IllegalArgumentException("[존재할 수 없는 case]${it.javaClass}가 ${String::class.java} 타입이 아님")
                    )
                    null
                }
            }
            // A missing value, or one that was reported for having the wrong type, ends onCreate
            // with an exception instead of continuing.
            carHashId ?: throw IllegalArgumentException("Bundle.get(EXTRA_CAR_HASH_ID)에 값이 없음")
        } ?: throw IllegalArgumentException("intent.extras 가 null일 수 없음")
        val extraToken: String = intent.extras?.let { extras ->
            val value = extras.get("EXTRA_TOKEN")
            val token = value?.let {
                it as? String ?: run {
                    ErrorHandler.handleError(
                        IllegalArgumentException("[존재할 수 없는 case]${it.javaClass}가 ${String::class.java} 타입이 아님")
                    )
                    null
                }
            }
            token ?: throw IllegalArgumentException("Bundle.get(EXTRA_TOKEN)에 값이 없음")
        } ?: throw IllegalArgumentException("intent.extras 가 null일 수 없음")
        // A link with both values present is saved before the Idle event is sent and before finishing.
        if (extraCarHashId.isNotEmpty() && extraToken.isNotEmpty()) {
            PreferenceStore.saveCarLink(carHashId = extraCarHashId, token = extraToken)
        }
        // The send runs in lifecycleScope, and its jobs are cancelled when the activity is
        // destroyed after finish().
        lifecycleScope.launch { CarEventBus.send(CarEvent.Idle) }
        finish()
    }

    companion object : ActivityTemplate<CarLinkActivity>() {
        /**
         * For example, ?hash_id=abc&token=xyz gives EXTRA_CAR_HASH_ID=abc and EXTRA_TOKEN=xyz. A
         * URI with no token gives EXTRA_TOKEN="", so onCreate still runs but saves nothing.
         */
        fun createIntentFromDeepLink(context: Context, deepLinkUri: Uri): Intent {
            // A missing query parameter is reported and replaced with "". onCreate skips saving
            // the link when either value is empty.
            val carHashId = deepLinkUri.getQueryParameter("hash_id") ?: ErrorHandler.handleError(
                IllegalArgumentException("[존재할 수 없는 case]${deepLinkUri} 링크에 hash_id 쿼리 값이 없음")
            ).let { "" }
            val carToken = deepLinkUri.getQueryParameter("token") ?: ErrorHandler.handleError(
                IllegalArgumentException("[존재할 수 없는 case]${deepLinkUri} 링크에 token 쿼리 값이 없음")
            ).let { "" }
            // These extra keys must match the strings onCreate reads back, or onCreate throws.
            return getIntent(
                context = context,
                "EXTRA_CAR_HASH_ID" to carHashId,
                "EXTRA_TOKEN" to carToken,
            )
        }
    }
}

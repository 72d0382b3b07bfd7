/*
 * Registers an AppsFlyer deep-link listener at app startup; it declares no dependencies of its
 * own, so it can run before initializers that depend on it. When a deep link is found, its value
 * is opened as a VIEW intent and an AppLinkActivity in the foreground is finished, while not-found
 * and error results are ignored.
 */
package kr.mimevik.heydealer.startup

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.startup.Initializer
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.scheme.AppLinkActivity
import app.util2.LogFacade

class AppsFlyerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initAppsFlyer(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initAppsFlyer(context: Context) {
        AppsFlyerLib.getInstance().setDebugLog(false)

        val onDeepLink: (DeepLinkResult) -> Unit = { deepLinkResult ->
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    deepLinkResult.deepLink.deepLinkValue.also {
                        LogFacade.debug("deepLinkValue: $it")

                        it ?: return@also
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        // The context here is the application rather than an activity, so a new
                        // task is needed to start an activity from it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    // 딥 링크 애플리케이션 실행 후 필요 없는 액티비티 종료
                    (context as HeyDealerApplication).currentActivity.run {
                        if (this is AppLinkActivity) {
                            finish()
                        }
                    }
                }

                DeepLinkResult.Status.NOT_FOUND -> {
                }

                DeepLinkResult.Status.ERROR -> {
                }
            }
        }

        // register the listener
        AppsFlyerLib.getInstance()
            .subscribeForDeepLink(
                onDeepLink
            )
    }
}

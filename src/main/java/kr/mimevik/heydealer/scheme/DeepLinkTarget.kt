/*
 * Maps a deep-link URI host to a screen: findByUri compares the URI's host with each entry's host
 * string, which comes from a string resource, and returns the matching entry. That entry's
 * buildIntent then turns the URI's path and query into the Intent to launch. REGISTER and TRADE go
 * through MainActivity with a RegisterEvent built from query parameters, and MAIN ignores the URI.
 * The other entries pass the URI to their target screen's deep-link factory, and an unmatched host
 * yields SPLASH.
 */
package kr.mimevik.heydealer.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import app.register.RegisterEvent
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterAction
import kr.mimevik.heydealer.enums.TradeAction
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.dealer.DealerActivity
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoDialogActivity
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import kr.mimevik.heydealer.ui.trade.TradeFragment
import app.util2.ErrorHandler
import feature.FeatureUtil

/**
 * enabled defaults to true; SPLASH, WEB, CHAT, PARTS_INFO_DIALOG and CAR_LINK pass false.
 */
enum class DeepLinkTarget(@StringRes private val hostStringResId: Int, val enabled: Boolean = true) {
    SPLASH(R.string.scheme_host_splash, enabled = false) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent {
            return createSplashIntent(context)
        }
    },
    REGISTER(R.string.scheme_host_register) {
        override fun buildIntent(
            context: Context,
            deepLinkUri: Uri,
            featureUtil: FeatureUtil
        ): Intent? {
            // With a car parameter the result is a price event for that number, e.g.
            // car=X&action=Y gives RegisterEvent.Price(Temp("X"), RegisterAction.find("Y")), and
            // action stays null when its parameter is absent. Without car, the action parameter is
            // never read and a car-number event is used.
            val carNumber = deepLinkUri.getQueryParameter("car")

            val registerEvent = carNumber?.let {
                val action = deepLinkUri.getQueryParameter("action")?.let {
                    RegisterAction.find(it)
                }

                RegisterEvent.Price(RegisterPriceReferrerModel.Temp(it), action)
            }

            return MainActivity.createIntent(context, registerEvent ?: RegisterEvent.CarNumber())
        }
    },
    WEB(R.string.scheme_host_webview, enabled = false) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent? {
            return BaseWebViewActivity.createIntentFromDeepLink(context, deepLinkUri)
        }
    },
    CHAT(R.string.scheme_host_chat, enabled = false) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent? {
            return ChatFlowActivity.createIntentFromDeepLink(context, deepLinkUri)
        }
    },
    PARTS_INFO_DIALOG(R.string.scheme_host_parts_exchange_info, enabled = false) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent? {
            return PartsInfoDialogActivity.createIntentFromDeepLink(context, deepLinkUri)
        }
    },

    TRADE(R.string.scheme_host_car_detail) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent? {
            // The hash id is taken from the URI by TradeFragment, and the optional action
            // parameter is mapped through TradeAction.find, staying null when absent.
            return MainActivity.createIntent(
                context,
                RegisterEvent.Trade(
                    hashId = TradeFragment.getCarHashIdFromDeepLink(deepLinkUri),
                    tradeAction = deepLinkUri.getQueryParameter("action")?.let {
                        TradeAction.find(it)
                    }
                )
            )
        }
    },
    DEALER_PROFILE(R.string.scheme_host_dealer_profiles) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent? {
            return DealerActivity.createIntentFromDeepLink(context, deepLinkUri)
        }
    },
    CAR_LINK(R.string.scheme_host_car_link, enabled = false) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent {
            return CarLinkActivity.createIntentFromDeepLink(context, deepLinkUri)
        }
    },
    RECENT_REVIEW(R.string.scheme_host_recent_reviews) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent? {
            return RecentReviewActivity.createDeepLinkIntent(context, deepLinkUri)
        }
    },

    MAIN(R.string.scheme_host_main) {
        override fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent {
            // Opens the main screen with no data from the URI.
            return MainActivity.getIntent(context)
        }
    };

    companion object DeepLinkResolver {
        fun createSplashIntent(context: Context): Intent {
            return SplashActivity.createIntent(context)
        }

        // Unknown hosts are reported and fall back to the splash screen
        fun findByUri(uri: Uri): DeepLinkTarget {
            // The first entry whose host matches wins; only a miss is reported to ErrorHandler and
            // then replaced by SPLASH, so the result is never null.
            return DeepLinkTarget.values()
                .find { it.hostName == uri.host }
                .also {
                    it ?: ErrorHandler.recordError(IllegalArgumentException("등록되지 않은 딥링크: $uri"))
                } ?: SPLASH
        }
    }

    /**
     * Resolved once per entry when the enum is first loaded, so HeyDealerApplication.instance must
     * already be set before any DeepLinkTarget is touched.
     */
    private val hostName = HeyDealerApplication.instance.getString(hostStringResId)

    /**
     * May return null; SPLASH, CAR_LINK and MAIN declare a non-null Intent instead.
     */
    abstract fun buildIntent(context: Context, deepLinkUri: Uri, featureUtil: FeatureUtil): Intent?
}

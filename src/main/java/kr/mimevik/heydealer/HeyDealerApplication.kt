/*
 * Gives the base class this app's server, id, scheme-based version name and list of analytics
 * SDKs, and starts app-wide services. onCreate publishes the singleton, starts dependency
 * injection with the module list, initializes the chat manager, registers a counter of resumed
 * activities and then sets the analytics user id. The injected remote config and worker factory
 * are handed out through overrides, and memory callbacks are passed on to the image loader.
 */
package kr.mimevik.heydealer

import android.app.Activity
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsSdk
import app.analytics.FirebaseAnalyticsSdk
import app.analytics2.AppsFlyerTracker
import app.analytics2.FacebookTracker
import app.fenvatro.FenvaTroManager
import app.di.HeyDealerApplicationBase
import app.di2.HEY_DEALER_MODULES
import app.prefs.PreferenceStore
import app.util2.ImageLoader
import lifecycle.ActivityLifecycleCallbacksAdapter
import javax.inject.Inject
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import remoteconfig.RemoteConfig

class HeyDealerApplication : HeyDealerApplicationBase() {
    override val serverUrl: String = "https://api.carmarket.example/v2/customers/"
    override val appId: String
        get() = "heydealer_customer"

    override val versionName: String by lazy { getString(R.string.heydealer_scheme) }

    override val mainActivityClass: Class<*>? = null

    override val menuItems: List<AnalyticsSdk>
        get() = listOf<AnalyticsSdk>(
            FirebaseAnalyticsSdk(),
            FacebookTracker(),
            AppsFlyerTracker(),
        )

    @Inject
    lateinit var remoteConfig: RemoteConfig
    override fun getRemoteConfigRepository(): RemoteConfig = remoteConfig

    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    /**
     * This reads the lateinit workerFactory, so WorkManager must not ask for its configuration
     * before injection has filled that field.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    @Inject
    lateinit var chatManager: FenvaTroManager

    override fun onCreate() {
        super.onCreate()
        // This is set first so that code run by the later steps can call requireInstance; reading
        // instance any earlier throws, because it is lateinit.
        instance = this

        startDependencyInjection(HEY_DEALER_MODULES)

        // chatManager is a lateinit injected field, so this call throws if injection has not
        // filled it by this point.
        initChatManager()

        registerActivityCallbacks2()

        initAnalytics()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ImageLoader.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ImageLoader.onTrimMemory(level)
    }

    override fun onRemoteConfigSynced() {
        ChatFlowActivity.startChat(
            this,
            ChatReferrerTypeModel.ERROR
        )
    }

    private fun registerActivityCallbacks2() {
        registerActivityLifecycleCallbacks(ActivityCountCallbacks())
    }

    private fun initAnalytics() {
        val userHashId = PreferenceStore.getUserHashId()
        // The stored user's hash id becomes the analytics user id; a blank one leaves it unset.
        if (userHashId.isNotEmpty()) {
            AnalyticsManager.setUserId2(userHashId)
        }
    }

    private fun initChatManager() {
        chatManager.initialize()
    }

    private class ActivityCountCallbacks : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityResumed(activity: Activity) {
            // This counts resumed activities. On a normal switch from A to B, A pauses before B
            // resumes, so the count goes 1, 0, 1.
            resumedActivityCount++
        }

        override fun onActivityPaused(activity: Activity) {
            resumedActivityCount--
        }
    }

    companion object {
        lateinit var instance: HeyDealerApplication
            private set

        fun requireInstance(): HeyDealerApplication = instance

        fun isNotReady() = requireInstance().currentActivity == null

        internal var resumedActivityCount: Int = 0
            private set
    }
}

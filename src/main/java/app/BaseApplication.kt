/*
 * Sets up process-wide state at start-up. It publishes the app as a static instance, takes a
 * coroutine scope from the Hilt entry point, starts the analytics SDKs with the subclass's
 * menuItems, and tracks the resumed activity through lifecycle callbacks. Each resume logs the
 * activity name to the crash log and, if a stored flag is set, launches a forced remote config
 * fetch on that scope. Subclasses supply the configuration values and the remote config
 * repository, and can call startDependencyInjection to start Koin with their modules.
 */
package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.work.Configuration
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsSdk
import app.binding.ToastBinding
import app.koin2.startKoin
import app.util2.DefaultHolder
import remoteconfig.RemoteConfig
import dagger.hilt.EntryPoints
import androidx.core.content.res.ResourcesCompat
import androidx.multidex.MultiDex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.mimevik.library.enums.ToastTypeModel
import lifecycle.ActivityLifecycleCallbacksAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

abstract class BaseApplication : Application(), Configuration.Provider {

    /**
     * Assigned in initScope during onCreate and read on every activity resume, which the framework
     * delivers after onCreate, so it is set by then.
     */
    private lateinit var coroutineScope: CoroutineScope

    val libraryName: String
        get() = resolveLibraryName()

    companion object Companion {
        @JvmStatic
        lateinit var instance: BaseApplication
            private set

        fun requireInstance(): BaseApplication = instance
    }

    /**
     * Launches a forced fetch only while the stored flag reads true, which defaults to false when
     * the key is absent.
     */
    private fun checkRemoteConfigSync() {
        if (DefaultHolder.getBoolean("PREF_NEED_REMOTE_CONFIG_FORCE_UPDATE", false)) {
            coroutineScope.launch {
                getRemoteConfigRepository().fetchAndActivate(true)
            }
        }
    }

    abstract val menuItems: List<AnalyticsSdk>

    abstract val versionName: String

    abstract val mainActivityClass: Class<*>?

    abstract val appId: String

    abstract fun onRemoteConfigSynced()

    abstract fun getRemoteConfigRepository(): RemoteConfig

    abstract val serverUrl: String

    override fun onCreate() {
        super.onCreate()
        // Order matters: the scope must exist before the lifecycle callbacks are registered,
        // because a resume uses it.
        instance = this
        initScope()
        initNavigation()
        registerActivityCallbacks()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder().build()
    }

    protected fun startDependencyInjection(modules: List<Module>) {
        startKoin {
            androidContext(this@BaseApplication)
            this.modules(modules)
        }
    }

    /**
     * Returns serverUrl as it is, so libraryName reads the subclass's value on each access.
     */
    private fun resolveLibraryName(): String {
        return serverUrl
    }

    private fun initScope() {

        val scopeProvider = EntryPoints.get(this, ScopeProvider::class.java)

        val coroutineScope = scopeProvider.getScope()
        this.coroutineScope = coroutineScope
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityPaused(activity: Activity) {
                // Cleared on pause, so currentActivity is non-null only between a resume and its
                // pause.
                currentActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
                val activityName = activity.localClassName
                AnalyticsManager.logCrashlyticsLog(activityName)
                checkRemoteConfigSync()
            }
        })
    }

    private fun initNavigation() {
        AnalyticsManager.initSdks(this@BaseApplication, menuItems)
    }

    var currentActivity: Activity? = null

    /**
     * The font is loaded on each access, and the !! throws if it cannot be resolved.
     */
    val boldTypeface: Typeface
        get(): Typeface = ResourcesCompat.getFont(this@BaseApplication, R.font.gothic_bold)!!

    val regularTypeface: Typeface
        get(): Typeface = ResourcesCompat.getFont(this@BaseApplication, R.font.gothic_regular)!!

    /**
     * Subclasses may override this; the default inflates ToastBinding, sets the message and type,
     * and returns its root view.
     */
    open fun createToastView(text: CharSequence, type: ToastTypeModel): View {
        val inflater = LayoutInflater.from(this@BaseApplication)

        val toastBinding = ToastBinding.inflate(inflater)
        toastBinding.setMessage(text)
        toastBinding.setToastType(type)

        return toastBinding.root
    }

    interface ScopeProvider {

        fun getScope(): CoroutineScope
    }
}

package kr.mimevik.library.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.AppConfig
import app.R
import com.facebook.spectrum.e_2
import com.facebook.stetho.Stetho
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.common.KakaoSdk
import com.mocklets.pluto.Pluto
import debug.StethoFlags
import ext.shouldShowPluto
import app.util2.CrashHandler
import app.util2.ErrorHandler
import rx.RxErrorSetup

class LibraryInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initializeLibraries(context)
    }

    fun initializeLibraries(context: Context) {
        // Runs first so the crash handler is in place before the other libraries start.
        initCrashlytics(context)
        initErrorHandler()
        initSpectrum(context)
        initStetho(context)
        initPluto(context)
        initKakao(context)
    }

    /**
     * No dependencies, so this can run without waiting on any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * Initialize Crashlytics
     */
    private fun initCrashlytics(context: Context) {
        if (AppConfig.crashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            // With no existing default handler, CrashHandler is never installed, and the method
            // returns early.
            val originalUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler() ?: return
            Thread.setDefaultUncaughtExceptionHandler(
                CrashHandler(
                    context as Application,
                    originalUncaughtExceptionHandler
                )
            )
        }
    }

    private fun initKakao(context: Context) {
        // The Kakao app key comes from a string resource.
        val appKey = context.getString(R.string.kakao_app_key)
        KakaoSdk.init(context, appKey)
    }

    private fun initPluto(context: Context) {
        if (Pluto.shouldShowPluto(context)) {
            Pluto.initialize(context, false)
        }
    }

    private fun initErrorHandler() {
        RxErrorSetup.setErrorHandler { ErrorHandler.handleError(it) }
    }

    private fun initSpectrum(context: Context) {
        e_2.a(context);
    }

    private fun initStetho(context: Context) {
        if (StethoFlags.isEnabled(context)) {
            Stetho.initializeWithDefaults(context)
        }
    }
}

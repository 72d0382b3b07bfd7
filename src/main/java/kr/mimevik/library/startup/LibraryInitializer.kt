/*
 * Sets up third-party libraries when androidx.startup runs this initializer at app start. Crash
 * reporting and the global Rx error handler come first, then Spectrum's native loader and the
 * Stetho and Pluto debug tools, each gated by its own enabled check, and last the Kakao SDK with a
 * key from resources.
 */
package kr.mimevik.library.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.CrashlyticsConfig
import app.R
import com.facebook.spectrum.SpectrumSoLoader
import com.facebook.stetho.Stetho
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.common.KakaoSdk
import com.mocklets.pluto.Pluto
import app.binding.adapter.isEnabled
import stetho.StethoStateChecker
import app.util2.CrashHandler
import app.util2.ErrorHandler
import io.reactivex.plugins.RxJavaPlugins

class LibraryInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initializeLibraries(context)
    }

    fun initializeLibraries(context: Context) {
        initCrashlytics(context)
        initErrorHandler()
        initSpectrum(context)
        initStetho(context)
        initPluto(context)
        initKakao(context)
    }

    /**
     * An empty list lets androidx.startup run this without first running any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * Initialize Crashlytics
     */
    private fun initCrashlytics(context: Context) {
        // When the flag is off, collection is left as it is and no crash handler is installed.
        if (CrashlyticsConfig.enableCrashlytics) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            // If the thread has no default handler, this returns early and CrashHandler is never
            // installed, although collection has already been turned on above.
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
        // The app key is read from a string resource, so it is changed there rather than in this
        // code.
        val appKey = context.getString(R.string.kakao_app_key)
        KakaoSdk.init(context, appKey)
    }

    private fun initPluto(context: Context) {
        if (Pluto.isEnabled(context)) {
            Pluto.initialize(context, false)
        }
    }

    private fun initErrorHandler() {
        // Rx errors that no subscriber can receive go to ErrorHandler.handleError here instead of
        // RxJava's default, which passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { ErrorHandler.handleError(it) }
    }

    private fun initSpectrum(context: Context) {
        // Loads the native libraries that Spectrum needs.
        SpectrumSoLoader.init(context);
    }

    private fun initStetho(context: Context) {
        if (StethoStateChecker.isStethoEnabled(context)) {
            Stetho.initializeWithDefaults(context)
        }
    }
}

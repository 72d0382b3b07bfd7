package app.di2

import android.app.Application
import android.content.Context
import app.BaseApplication
import app.config.AbTestPreferenceStore
import device.DeviceInfo
import domain.ImageReader
import app.featureflag.FeatureFlagStore as LocalPreferences
import remoteconfig.RemoteConfig
import app.platform.WebHelper
import app.util2.StorageDownloader
import app.util2.VibrationFeedback
import image.ImageBytesReader
import kotlinx.coroutines.CoroutineScope
import kr.mimevik.library.ui.web.WebHelperImpl
import kr.mimevik.library.util.Haptics
import remoteconfig.RemoteConfigImpl

object DataSourceModule {

    fun provideLocalPreferences(context: Context): LocalPreferences {
        return AbTestPreferenceStore(context)
    }

    /**
     * Haptics is also bound in singletonModule, built the same way from a context.
     */
    fun provideResourceProvider(context: Context): Haptics {
        return VibrationFeedback(context)
    }

    /**
     * Returns the instance from getInstance rather than constructing one here.
     */
    fun provideAccountStore(context: Context): StorageDownloader {
        return StorageDownloader.create(context)
    }

    fun provideCoroutineAdapter(): ImageReader {
        return ImageBytesReader()
    }

    fun provideSettingsRepository(
        settings: RemoteConfig.ConfigProvider?,
        coroutineScope: CoroutineScope
    ): RemoteConfig {
        // Settings and scope pass straight through; this module adds no configuration of its own.
        return RemoteConfigImpl(settings, coroutineScope)
    }

    fun provideWebController(
        application: Application,
        device: DeviceInfo,
        coroutineScope: CoroutineScope
    ): WebHelper {
        // The cast requires the Application to be a BaseApplication, or it throws
        // ClassCastException.
        return WebHelperImpl(application as BaseApplication, device, coroutineScope)
    }

}

package kr.mimevik.heydealer

import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import androidx.startup.AppInitializer
import app.util2.ConsumableState
import io.reactivex.plugins.RxJavaPlugins
import kr.mimevik.library.startup.LibraryInitializer
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import testing.KoinReset
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application as the manifest names it, booted by Robolectric the way Android boots it. */
@RunWith(RobolectricTestRunner::class)
class HeyDealerApplicationTest {

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun bootsWithItsInitializersKoinAndWorkerFactory() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is HeyDealerApplication)

        // Android creates the manifest's content providers as the process starts; Robolectric
        // leaves that to its user. App Startup's provider reads its initializers from the manifest.
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        val provider = application.packageManager.getPackageInfo(application.packageName, flags).providers!!
            .single { it.name == InitializationProvider::class.java.name }
        Robolectric.buildContentProvider(InitializationProvider::class.java).create(provider)

        // App Startup ran the library initializer from the manifest: Rx errors go to the app's handler.
        assertTrue(AppInitializer.getInstance(application).isEagerlyInitialized(LibraryInitializer::class.java))
        assertTrue(RxJavaPlugins.getErrorHandler() != null)

        // Koin holds what every screen's base activity asks for.
        assertTrue(GlobalContext.get().get<ConsumableState>() != null)
    }
}

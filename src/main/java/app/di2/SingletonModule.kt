/*
 * Koin module declaring two single definitions, so each type resolves to one shared instance built
 * from the Android application or context.
 */
package app.di2

import app.util2.ConsumableState
import app.util2.NetworkMonitor
import app.util2.VibrationFeedback
import kr.mimevik.library.util.Haptics
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val singletonModule = module {
    single<ConsumableState> {
        NetworkMonitor(androidApplication())
    }

    single<Haptics> {
        VibrationFeedback(androidContext())
    }
}

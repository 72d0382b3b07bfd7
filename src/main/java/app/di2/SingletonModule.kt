package app.di2

import app.util2.ConsumableState
import app.util2.NetworkMonitor
import app.util2.VibrationFeedback
import kr.mimevik.library.util.Haptics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val singletonModule = module {
    // single builds each binding once and reuses it for the whole container.
    single<NetworkMonitor> {
        ConsumableState(androidContext())
    }

    single<Haptics> {
        VibrationFeedback(androidContext())
    }
}

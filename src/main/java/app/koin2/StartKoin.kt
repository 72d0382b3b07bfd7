package app.koin2

import org.koin.core.KoinApplication

fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {

    // If the declaration throws, this application stays registered and later starts fail.
    val koinApplication = KoinApplication.init()
    // throws if an application has already been started
    GlobalKoin.start(koinApplication)
    // execute the Koin Application configuration code
    appDeclaration(koinApplication)
    koinApplication.createEagerInstances()
    return koinApplication
}

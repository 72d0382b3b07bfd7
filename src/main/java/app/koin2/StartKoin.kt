package app.koin2

import jq.b_2

fun startKoin(appDeclaration: b_2.() -> Unit): b_2 {

    // If the declaration throws, this application stays registered and later starts fail.
    val koinApplication = b_2.a()
    // throws if an application has already been started
    GlobalKoin.start(koinApplication)
    // execute the Koin Application configuration code
    appDeclaration(koinApplication)
    koinApplication.c()
    return koinApplication
}

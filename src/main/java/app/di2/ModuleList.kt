package app.di2

import app.data.di.dataModule
import app.domain.di.domainModule
import app.ui.di.uiModule

/**
 * Gathers the four module definitions into one list so they load together.
 */
val modules = listOf(
    singletonModule,
    uiModule,
    domainModule,
    dataModule,
)

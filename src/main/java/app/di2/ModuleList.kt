package app.di2

/**
 * Gathers the module definitions into one list so they load together.
 */
val HEY_DEALER_MODULES = listOf(
    singletonModule,
)

package app

/**
 * Whether crash reports, crash logs and the user id go to Crashlytics. This build reports them.
 */
object CrashlyticsConfig {
    const val enableCrashlytics = true
}

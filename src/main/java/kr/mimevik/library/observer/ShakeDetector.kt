package kr.mimevik.library.observer

/**
 * Shake detection that ShakeObserver turns on while its screen is in the foreground.
 */
interface ShakeDetector {
    fun register()

    fun unregister()
}

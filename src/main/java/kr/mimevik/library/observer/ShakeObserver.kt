/*
 * Ties a ShakeDetector to a lifecycle: the detector is registered when the owner resumes and
 * unregistered when it pauses, so detection runs only while resumed.
 */
package kr.mimevik.library.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Observer for register/unregister shake detection.
 */
class ShakeObserver(private val shakeDetector: ShakeDetector) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() = shakeDetector.run(ShakeDetector::register)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() = shakeDetector.run(ShakeDetector::unregister)
}

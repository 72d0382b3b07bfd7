/*
 * Produces a tick stream in seconds that is gated by an Android lifecycle. The constructor
 * registers the instance as a lifecycle observer. Pause and resume events flip a shared atomic
 * flag, and ticks pass only while that flag is set. The flag is also seeded at each subscription
 * from the lifecycle's current state, so a stream subscribed before resume starts out gated.
 */
package kr.mimevik.library.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import io.reactivex.Observable

class TimerObserver(lifecycle: Lifecycle) : LifecycleObserver {

    /**
     * One flag is shared by every stream this instance creates, so each new subscription resets it
     * for all of them.
     */
    private val resumed = AtomicBoolean()

    private val observedLifecycle = lifecycle

    /**
     * Each read builds a new stream with the default one-second interval.
     */
    val observeTicks: Observable<Long>
        get() = observeInterval()

    // Emits the current time every interval while the lifecycle is resumed; ticks are dropped while paused.
    fun observeInterval(interval: Int = 1): Observable<Long> {
        // The interval serves as both the initial delay and the period. For example, 1 emits first
        // after one second. The timer keeps counting while paused; only its emissions are filtered
        // out.
        return Observable.interval(interval.toLong(), TimeUnit.SECONDS)
            .doOnSubscribe { resumed.set(observedLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) }
            .filter { resumed.get() }
            .map { System.currentTimeMillis() }
    }
    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resumed.set(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumed.set(true)
    }

}

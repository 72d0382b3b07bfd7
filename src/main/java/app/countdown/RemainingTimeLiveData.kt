/*
 * Emits the milliseconds left until a fixed target time, refreshing once per second only while the
 * LiveData has active observers. onActive starts an Rx interval on the computation scheduler and
 * combines each tick with the target. Each combined value is mapped to remaining time and set on
 * the main thread. onInactive disposes the subscription so ticking stops when nothing observes.
 */
package app.countdown

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RemainingTimeLiveData(private val targetTimeMillis: Long) : LiveData<Long>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()

        // The interval's first tick fires at once, so a new observer gets a value immediately. For
        // example, a target 5000 ms ahead yields about 5000, then 4000, and so on, then 0 on every
        // later tick.
        disposable = Observable.combineLatest(
                listOf(
                        Observable.just(targetTimeMillis),
                        Observable.interval(
                                0,
                                1000,
                                TimeUnit.MILLISECONDS,
                                Schedulers.computation()
                        )
                ),
                RemainingTimeMapper()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    value = it
                }
    }

    override fun onInactive() {
        disposable?.dispose()
        // Clearing the reference lets the next onActive start a fresh stream.
        disposable = null

        super.onInactive()
    }


    // Remaining milliseconds until the target time, never below zero
    private class RemainingTimeMapper : Function<Array<Any>, Long> {
        override fun apply(values: Array<Any>): Long {
            // Only values[0], the target from Observable.just, is used. The tick count is ignored
            // because the current time is read from the clock on each call.
            val targetTime = (values
                    .asList()
                    .map {
                        it ?: throw TypeCastException("null cannot be cast to non-null type T")
                    }
                    .first() as Number).toLong()

            val diff = targetTime - System.currentTimeMillis()

            return if (diff < 0L) {
                0L
            } else {
                diff
            }
        }
    }
}

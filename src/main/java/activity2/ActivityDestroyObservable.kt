package activity2

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ActivityDestroyObservable(
    activity: Activity
) : ActivityTracker(activity) {

    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun onTrackerDestroyed() {
        super.onTrackerDestroyed()

        // Completes only when someone still observes, and only after the base teardown.
        if (subject.hasObservers()) {
            subject.onComplete()
        }
    }

    fun toObservable(): Observable<Boolean> {
        // Each call adds one more callback, so every result is emitted once per call.
        addCallback(object : ActivityTracker.BooleanCallback {
            override fun onResult(result: Boolean) {
                subject.onNext(result)
            }
        })

        return subject
    }

}

package activity2

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ActivityDestroyObservable(
    activity: Activity
) : ActivityTracker(activity) {

    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private var callbackRegistered = false

    override fun onTrackerDestroyed() {
        super.onTrackerDestroyed()

        // Completes only after the base teardown.
        subject.onComplete()
    }

    fun toObservable(): Observable<Boolean> {
        // The callback is added on the first call only, so every result is emitted once.
        if (!callbackRegistered) addCallback(object : ActivityTracker.BooleanCallback {
            override fun onResult(result: Boolean) {
                subject.onNext(result)
            }
        })

        callbackRegistered = true
        return subject
    }

}

package activity2

import android.app.Activity

class ActivityDestroyObservable(
    activity: Activity
) : ActivityTracker(activity) {

    private val subject: rg.a_2<Boolean> = rg.a_2.Q()

    override fun onTrackerDestroyed() {
        super.onTrackerDestroyed()

        // Completes only when T() passes, and only after the base teardown.
        if (subject.T()) {
            subject.onComplete()
        }
    }

    fun observeDestroyed(): vf.m_2<Boolean> {
        // Each call adds one more callback, so every result is emitted once per call.
        addCallback(object : ActivityTracker.BooleanCallback {
            override fun onResult(result: Boolean) {
                subject.onNext(result)
            }
        })

        return subject
    }

}

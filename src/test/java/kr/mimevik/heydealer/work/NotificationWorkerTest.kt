/*
 * Runs the reminder worker through WorkManager with a type in its input data and checks the
 * outcome. runReminder enqueues one request and polls its state, idling the main looper between
 * polls, until the state is finished. The test then waits separately for notification 1, checks
 * that tapping it opens SplashActivity, and last checks that type 7 makes the work fail.
 */
package kr.mimevik.heydealer.work

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import kr.mimevik.heydealer.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import testing.KoinReset
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-up reminders as Tutorial schedules them, run by WorkManager through the app's worker
 * factory.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {

    /**
     * Polls at most 100 times with 50 ms sleeps, about five seconds in all, because the work runs
     * off the test thread. Each round idles the main looper so posted callbacks run, and work that
     * never finishes ends in an error rather than a hang.
     */
    private fun runReminder(type: Int): WorkInfo.State {
        val work = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInputData(workDataOf(NotificationWorker.EXTRA_TYPE to type))
            .build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(work)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = workManager.getWorkInfoById(work.id).get().state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        error("the reminder work did not finish")
    }

    @After
    fun stopKoin() = KoinReset.reset()

    @Test
    fun reminderShowsItsNotificationThatOpensSplashAndAnUnknownTypeFails() {
        assertEquals(WorkInfo.State.SUCCEEDED, runReminder(1))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is posted once its large icon has loaded, on the app's scope.
        var notification = shadowOf(manager).getNotification(1)
        // This is the same bounded wait, needed because the notification can still be missing when
        // the work already reports SUCCEEDED.
        repeat(100) {
            if (notification != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            notification = shadowOf(manager).getNotification(1)
        }
        // savedIntent is the intent wrapped by the notification's PendingIntent, read through its
        // shadow.
        val tap = shadowOf(notification!!.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)

        // The second run shows that an unknown type gives FAILED, not SUCCEEDED.
        assertEquals(WorkInfo.State.FAILED, runReminder(7))
    }
}

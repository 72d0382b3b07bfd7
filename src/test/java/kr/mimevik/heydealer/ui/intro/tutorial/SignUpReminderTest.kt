/*
 * Checks the two WorkManager jobs tagged NEED_SIGN_UP_1 and NEED_SIGN_UP_2 around the first run.
 * It counts them before launch, opens splash and follows it to the tutorial, then signs up from
 * there. Because the WorkManager instance keeps work from earlier tests in the same process, each
 * assertion compares against the earlier counts instead of absolute numbers.
 */
package kr.mimevik.heydealer.ui.intro.tutorial

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kr.mimevik.heydealer.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset

/** The sign-up reminders: the first tutorial visit schedules both, signing up cancels them. */
@RunWith(RobolectricTestRunner::class)
class SignUpReminderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.startServer()
        }
    }

    @Before
    fun freshPreferences() = FreshPreferences.use()

    @After
    fun stopKoin() = KoinReset.reset()

    /** The reminders' states, oldest first (WorkManager keeps one instance a process, with earlier tests' work). */
    private fun reminders(): List<WorkInfo.State> {
        val workManager = WorkManager.getInstance(AppDriver.application())
        // The states of both tags are joined into one list; get() blocks until WorkManager
        // answers.
        return listOf("NEED_SIGN_UP_1", "NEED_SIGN_UP_2").flatMap { tag -> workManager.getWorkInfosByTag(tag).get().map { it.state } }
    }

    @Test
    fun theTutorialSchedulesBothRemindersAndSigningUpCancelsThem() {
        val before = reminders()
        AppDriver.launch(AppDriver.startIntent())
        AppDriver.settle()
        val tutorial = AppDriver.followNext() ?: error("Splash opened nothing")
        AppDriver.settle()
        val scheduled = reminders()
        // Two jobs are added, and both are waiting to run.
        assertEquals(before.size + 2, scheduled.size)
        assertEquals(before.count { it == WorkInfo.State.ENQUEUED } + 2, scheduled.count { it == WorkInfo.State.ENQUEUED })

        AppDriver.tap(tutorial.get().findViewById<View>(R.id.next_button)!!)
        AppDriver.settle(rounds = 80)
        val afterSignUp = reminders()
        // Signing up adds no work and leaves none of the jobs enqueued, old or new.
        assertEquals(scheduled.size, afterSignUp.size)
        assertEquals(0, afterSignUp.count { it == WorkInfo.State.ENQUEUED })
    }
}

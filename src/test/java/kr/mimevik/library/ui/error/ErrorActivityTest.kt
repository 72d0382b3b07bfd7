package kr.mimevik.library.ui.error

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kr.mimevik.heydealer.HeyDealerApplication
import kr.mimevik.library.developer.AppBuildInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The error screen the crash handler opens: ErrorActivity.start clears the task and shows the
 * crash's stack text; leaving it reopens the screen the crash interrupted.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorActivityTest {

    private val app: HeyDealerApplication = ApplicationProvider.getApplicationContext()

    private fun openErrorScreen(interrupted: Intent, errorText: String): ErrorActivity {
        ErrorActivity.start(context = app, intent = interrupted, errorText = errorText)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        return Robolectric.buildActivity(ErrorActivity::class.java, started).setup().get()
    }

    @Test
    fun showsTheStackTextAndExitReopensTheInterruptedScreen() {
        val interrupted = Intent(app, AppBuildInfoActivity::class.java)
        val screen = openErrorScreen(interrupted, "java.lang.IllegalStateException: boom")

        val texts = mutableListOf<CharSequence>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(screen.window.decorView)
        assertTrue(texts.any { it.contains("boom") })

        screen.viewModel.exit()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AppBuildInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}

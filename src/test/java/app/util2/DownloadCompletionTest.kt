/*
 * Opens the event web screen through a deep link, finds its WebView and calls the page's
 * JavaScript interface directly to save two images. It then checks that the download manager got
 * two requests. The download-complete broadcast is sent twice and toasts are counted: the first
 * broadcast must add one toast and the second must add none. The server starts once per class,
 * preferences are fresh for each test, and Koin is reset after each test so the next launch builds
 * its graph again.
 */
package app.util2

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import kr.mimevik.library.ui.web.WebAppInterface
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset

/**
 * A web page saves images through the app's JavaScript interface: the downloads are handed to the
 * system's download manager, and the receiver waiting for the download to complete tells the user.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadCompletionTest {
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

    /**
     * Searches the view tree depth-first and returns the first WebView in child order, or null
     * when the tree holds none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun savedImagesAreDownloadedAndTheirCompletionIsShownOnce() {
        val web = AppDriver.launch(AppDriver.startIntent("heydealer://webview?url=https%3A%2F%2Fexample.com%2Fevent"))
        AppDriver.settle()
        // The first activity only starts the page's screen, so the last intent it started is
        // launched to reach the page.
        val page = AppDriver.launch(AppDriver.startedActivities().last())
        AppDriver.settle()
        val webView = findWebView(page.get().window.decorView) ?: error("no web view")
        // "Android" is the name the page's script uses; the cast fails if the object registered
        // under that name is of another type.
        val android = shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface

        android.saveImages("[\"https://example.com/a.jpg\", \"https://example.com/b.jpg\"]")
        AppDriver.settle(rounds = 10)
        val downloads = AppDriver.application().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // One request for each URL in the JSON array: two URLs give two requests.
        assertEquals(2, shadowOf(downloads).requestCount)

        // Toasts shown earlier stay counted, so the checks are made against this baseline.
        val toastsBefore = ShadowToast.shownToastCount()
        AppDriver.application().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        AppDriver.settle(rounds = 10)
        assertEquals(toastsBefore + 1, ShadowToast.shownToastCount())
        // The receiver unregisters itself after the first completion.
        AppDriver.application().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        AppDriver.settle(rounds = 10)
        assertEquals(toastsBefore + 1, ShadowToast.shownToastCount())
        web.get()
    }
}

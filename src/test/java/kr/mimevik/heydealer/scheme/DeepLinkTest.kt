/*
 * Launches the start intent with a deep-link URI and takes the last intent started as the screen
 * that link opened. It then checks that screen's class and its extras or navigation event. Links
 * about the user's cars need a user from the tutorial first; links that need no user run on fresh
 * preferences. The app-link test publishes a resolution for an https link to the link service and
 * clears it in finally, so the mapping never outlives that test.
 */
package kr.mimevik.heydealer.scheme

import android.content.Intent
import app.prefs.PreferenceStore
import app.register.RegisterEvent
import com.appsflyer.AppsFlyerLib
import kr.mimevik.heydealer.enums.RegisterAction
import kr.mimevik.heydealer.enums.TradeAction
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.dealer.DealerActivity
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoDialogActivity
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewActivity
import kr.mimevik.heydealer.ui.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset

/**
 * Deep links as Android hands them to the app (a VIEW intent with the app's scheme): SchemeActivity
 * reads the host and opens its screen, below the splash screen when it is the task's root. An app
 * link (https) waits on its screen for the link service's deep link, and hands that on.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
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

    /** The screen the link opens: the last activity SchemeActivity started. */
    private fun open(uri: String): Intent {
        // What the screens opened before started is not this link's.
        AppDriver.startedActivities()
        AppDriver.launch(AppDriver.startIntent(uri))
        AppDriver.settle()
        val started = AppDriver.startedActivities()
        // A link that starts nothing fails here with its URI, rather than with an index error from
        // last().
        assertTrue("$uri opened nothing", started.isNotEmpty())
        return started.last()
    }

    private fun Intent.screen() = component?.className

    /**
     * Reads the extra untyped because the navigation value is an event object whose type depends
     * on the link.
     */
    @Suppress("DEPRECATION")
    private fun Intent.navigation() = extras?.get("KEY_NAVIGATION")

    @Test
    fun linksForTheUsersCarsRefreshTheUserAndOpenTheirScreens() {
        AppDriver.signUpThroughTutorial()

        val price = open("heydealer://register?car=car_1&action=review_list")
        assertEquals(MainActivity::class.java.name, price.screen())
        // The car and action query values become a Price event with a Temp referrer; review_list
        // maps to RegisterAction.REVIEW_LIST.
        assertEquals(RegisterEvent.Price(RegisterPriceReferrerModel.Temp("car_1"), RegisterAction.REVIEW_LIST), price.navigation())
        // With no car query, the register host falls back to the car-number step.
        assertTrue(open("heydealer://register").navigation() is RegisterEvent.CarNumber)

        val trade = open("heydealer://car_detail/cars/car_2?action=gifticon")
        // For car_detail, the car id is the last path segment, not a query value.
        assertEquals(RegisterEvent.Trade("car_2", TradeAction.GIFTICON), trade.navigation())

        val main = open("heydealer://main")
        assertEquals(MainActivity::class.java.name, main.screen())

        val dealer = open("heydealer://dealer_profiles?hash_id=dl_kang&car_hash_id=car_3")
        assertEquals(DealerActivity::class.java.name, dealer.screen())
        // Query names differ from the extra keys: hash_id becomes KEY_DEALER_HASH_ID and
        // car_hash_id becomes KEY_CAR_HASH_ID.
        assertEquals("dl_kang", dealer.getStringExtra("KEY_DEALER_HASH_ID"))
        assertEquals("car_3", dealer.getStringExtra("KEY_CAR_HASH_ID"))

        val reviews = open("heydealer://recent_reviews?car=car_4")
        assertEquals(RecentReviewActivity::class.java.name, reviews.screen())
        // Launched so the reviews screen is also created from the link's intent.
        AppDriver.launch(reviews)
    }

    @Test
    fun linksThatNeedNoUserOpenAtOnce() {
        val web = open("heydealer://webview?url=https%3A%2F%2Fexample.com%2Fnotice&title=%EA%B3%B5%EC%A7%80")
        assertEquals(BaseWebViewActivity::class.java.name, web.screen())
        // Query values arrive URL-decoded in the extras.
        assertEquals("https://example.com/notice", web.getStringExtra("url"))
        assertEquals("공지", web.getStringExtra("title"))
        AppDriver.launch(web)

        val chat = open("heydealer://chat?referrer=drawer&chat_id=ch_9")
        assertEquals(ChatFlowActivity::class.java.name, chat.screen())

        // The car link screen keeps the shared car and finishes.
        val carLink = open("heydealer://car_link?hash_id=car_6&token=tk_6")
        assertEquals(CarLinkActivity::class.java.name, carLink.screen())
        // The car link screen finishes while it is being created, after storing the hash id and
        // token as a pair in preferences.
        assertTrue(AppDriver.launch(carLink).get().isFinishing)
        assertEquals("car_6" to "tk_6", PreferenceStore.getCarLinkInfo())

        // Last before the splash link: what the parts screen's load starts later is not taken for another link's screen.
        val parts = open("heydealer://parts_exchange_info?car=car_5")
        assertEquals(PartsInfoDialogActivity::class.java.name, parts.screen())
        AppDriver.launch(parts)

        // Both the splash host and an unknown host open the splash screen.
        assertEquals(SplashActivity::class.java.name, open("heydealer://splash").screen())
        assertEquals(SplashActivity::class.java.name, open("heydealer://nowhere").screen())
    }

    @Test
    fun anAppLinkWaitsForTheLinkServiceThenOpensItsScreenAndCloses() {
        val link = "https://heydealer.onelink.me/guide"
        // Sets the deep link the link service will report for this https link; the finally block
        // clears it.
        AppsFlyerLib.publish(link, "heydealer://webview?url=https%3A%2F%2Fexample.com%2Fguide&title=%EA%B0%80%EC%9D%B4%EB%93%9C")
        try {
            AppDriver.startedActivities()
            // The https link opens AppLinkActivity, which waits for the link service instead of
            // routing at once.
            val waiting = AppDriver.launch(AppDriver.startIntent(link)).get()
            assertTrue(waiting is AppLinkActivity)
            AppDriver.settle()
            assertTrue(waiting.isFinishing)
            // Exactly one start is expected: the scheme intent, carrying the published deep link
            // unchanged.
            val scheme = AppDriver.startedActivities().single()
            assertEquals("heydealer://webview?url=https%3A%2F%2Fexample.com%2Fguide&title=%EA%B0%80%EC%9D%B4%EB%93%9C", scheme.dataString)
            // The scheme intent is then routed like any other deep link and ends on the web
            // screen.
            AppDriver.launch(scheme)
            AppDriver.settle()
            val web = AppDriver.startedActivities().last()
            assertEquals(BaseWebViewActivity::class.java.name, web.screen())
            assertEquals("https://example.com/guide", web.getStringExtra("url"))
        } finally {
            AppsFlyerLib.publish(link, null)
        }
    }
}

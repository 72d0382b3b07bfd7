package kr.mimevik.heydealer.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import eventbus.CarEventBus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kr.mimevik.heydealer.scheme.AppLinkActivity
import kr.mimevik.heydealer.scheme.SchemeActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.main.MainActivity
import kr.mimevik.heydealer.ui.reviews.recent.RecentReviewActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import testing.FreshPreferences
import testing.KoinReset
import ui.CarEvent

/**
 * Pushes as the push SDK hands them to the app's messaging service, for a signed-up user whose app
 * is in the background: each kind posts its notification, and its tap opens SchemeActivity, which
 * opens the push's screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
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

    private val manager get() = AppDriver.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The push SDK hands each message to the service on its own worker thread. */
    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.buildService(FCMListenerService::class.java).create().get()
        val worker = Thread { service.onMessageReceived(RemoteMessage(data)) }
        worker.start()
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(50)
        }
    }

    /** The notification is posted once its large icon has loaded, on the app's scope. */
    private fun awaitNotification(id: Int): Notification {
        repeat(100) {
            shadowOf(manager).getNotification(id)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        error("no notification $id was posted")
    }

    /** Taps the notification: SchemeActivity opens and starts the screen its URL names. */
    private fun tap(notification: Notification): List<Intent> {
        val tapIntent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SchemeActivity::class.java.name, tapIntent.component?.className)
        AppDriver.launch(tapIntent)
        AppDriver.settle()
        return AppDriver.startedActivities()
    }

    private fun push(id: Int, targetUrl: String) = mapOf(
        "id" to "$id", "now" to "2026-12-17 10:00:00", "title" to "푸시 $id", "body" to "본문 $id",
        "target_url" to targetUrl, "thumbnail_image_url" to "", "countdown" to "0",
    )

    @Test
    fun chatTradeAndOtherPushesShowTheirNotificationsThatOpenTheirScreens() {
        AppDriver.signUpThroughTutorial()

        deliver(mapOf("provider" to "Channel.io", "chatId" to "ch_1", "message" to "답변입니다"))
        val chat = awaitNotification(-10)
        assertEquals("답변입니다", chat.extras.getString(Notification.EXTRA_TEXT))
        val chatScreen = tap(chat).last()
        assertEquals(ChatFlowActivity::class.java.name, chatScreen.component?.className)

        // A trade push tells the open screens of that car to refresh before it posts.
        val status = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { CarEventBus.events().first() }
        deliver(push(31, "heydealer://car_detail/cars/car_31"))
        val trade = awaitNotification(31)
        assertEquals("푸시 31", trade.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(CarEvent.Status("car_31"), runBlocking { withTimeout(5_000) { status.await() } })
        val tradeScreen = tap(trade).last()
        assertEquals(MainActivity::class.java.name, tradeScreen.component?.className)

        deliver(push(32, "heydealer://recent_reviews?car=car_32"))
        val other = awaitNotification(32)
        assertEquals("본문 32", other.extras.getString(Notification.EXTRA_TEXT))
        val otherScreen = tap(other)
        assertTrue(otherScreen.any { it.component?.className == RecentReviewActivity::class.java.name })
    }

    @Test
    fun thePayloadDecidesWhetherAndWhichNotificationShows() {
        AppDriver.createProviders()
        // A remote-config update, an uninstall check, an empty push and a payload that does not
        // parse post nothing.
        deliver(mapOf("CONFIG_STATE" to "STALE"))
        deliver(mapOf("af-uinstall-tracking" to "true"))
        deliver(emptyMap())
        deliver(mapOf("id" to "not a number", "target_url" to "heydealer://main"))
        // A chat answer while the app is open shows in the app, not as a notification.
        val open = AppDriver.launch(Intent(AppDriver.application(), AppLinkActivity::class.java))
        deliver(mapOf("provider" to "Channel.io", "chatId" to "ch_2", "message" to "답변"))
        AppDriver.settle(rounds = 10)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        // In the background it does; with nobody signed in its tap opens the chat directly.
        open.pause().stop()
        deliver(mapOf("provider" to "Channel.io", "chatId" to "ch_2", "message" to "답변"))
        val chat = awaitNotification(-10)
        assertEquals(ChatFlowActivity::class.java.name, shadowOf(chat.contentIntent).savedIntent.component?.className)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}

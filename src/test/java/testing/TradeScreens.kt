package testing

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.RatingBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import app.util2.DefaultHolder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kr.mimevik.heydealer.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The user on the trade screen: a car's deep link opens Main on its trade; taps on what it shows. */
object TradeScreens {
    /** Opens the car's deep link and follows the app to the activity that shows its trade. */
    fun openTrade(car: String, query: String = ""): Activity {
        AppDriver.launch(AppDriver.startIntent("heydealer://car_detail/$car$query"))
        AppDriver.settle()
        var activity: Activity? = null
        while (activity !is MainActivity) {
            activity = requireNotNull(AppDriver.followNext()) { "the deep link did not reach Main" }.get()
            AppDriver.settle()
        }
        return activity
    }

    fun find(view: View, test: (View) -> Boolean): View? = AppDriver.find(view, test)

    /** Calls the API as the signed-in app does (with its JWT); the JSON answer. */
    fun api(method: String, path: String, form: String? = null): JsonElement {
        val request = HttpRequest.newBuilder(URI.create(AppDriver.startServer() + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("Authorization", DefaultHolder.getString("PREF_JWT_TOKEN", ""))
            .method(method, form?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        return JsonParser.parseString(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body())
    }

    /** The inspector's visit to a pending [car], booked at the first time the server offers, as the app books it. */
    fun bookInspectorVisit(car: String) {
        val time = api("GET", "pre_inspection_calendar/?car=$car").asJsonArray[0].asJsonObject
            .getAsJsonArray("timetable")[0].asJsonObject.get("time").asString
        api("POST", "cars/$car/pre_inspection/", "reserve_at=$time&address=서울 강남구 테헤란로 1&raw_address=테헤란로 1")
    }

    /** Texts shown under [root], with the no-break spaces the app's text views set as plain ones. */
    fun shown(root: View): List<String> = AppDriver.texts(root).map { it.replace('\u00A0', ' ') }

    /** The user taps the view showing [text] with a finger. */
    fun tap(root: View, text: String) = AppDriver.tapText(root, text)

    /** A field by name, as generated bindings keep their views and included layouts. */
    fun field(of: Any, name: String): Any = generateSequence<Class<*>>(of.javaClass) { it.superclass }
        .mapNotNull { type -> runCatching { type.getDeclaredField(name) }.getOrNull() }.first()
        .apply { isAccessible = true }.get(of)

    /** The window a dialog fragment shows in, as the user sees it. */
    fun window(dialog: Fragment): View = requireNotNull((dialog as DialogFragment).dialog?.window).decorView

    /** The fragment of [activity] named [name] (its class's simple name) that is added. */
    fun shownFragment(activity: Activity, name: String): Fragment =
        AppDriver.fragments(activity).single { it.javaClass.simpleName == name && it.isAdded }

    /**
     * A finger pulls [view]'s content down from near its top by [distance] pixels and lets go (a
     * pull-to-refresh), through the window's own touch dispatch.
     */
    private fun pullDown(view: View, distance: Int = view.resources.displayMetrics.heightPixels / 2) {
        // The spinner shows while the trade loads, and a loading list takes no pull: a user waits
        // for it to go, as after the pull for the server's answer (later on a busy machine).
        val spinner = generateSequence(view.parent) { it.parent }.filterIsInstance<SwipeRefreshLayout>().firstOrNull()
        fun waitForTheSpinner() = waitUntil("the end of the spinner") { spinner?.isRefreshing != true }
        // Each drag is drawn as a display does: a drag that overshoots the top pulls, and its
        // spinner starts the refresh only when its animation ends in a drawn frame (an undrawn one
        // spun for ever and took no later pull).
        fun drag() {
            AppDriver.drag(view, distance, fromTop = 20f)
            drawFrames(view.rootView, frames = 30)
            AppDriver.settle()
            waitForTheSpinner()
        }
        waitForTheSpinner()
        // Content scrolled down (a list that took focus brings itself into view) first scrolls back
        // up under the finger; only a pull at its top refreshes.
        repeat(5) { if (view.canScrollVertically(-1)) drag() }
        drag()
    }

    /**
     * Draws [root]'s window frame by frame as a display does, each frame at its own drawing time:
     * Robolectric's windows have no surface, so nothing draws them, and the view animations a
     * drawing ends (the pull-to-refresh spinner's, whose end starts the refresh) never end.
     */
    private fun drawFrames(root: View, frames: Int) {
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root)
        val drawingTime = attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        val start = SystemClock.uptimeMillis()
        for (frame in 0 until frames) {
            drawingTime.setLong(attachInfo, start + frame * 16L)
            root.draw(canvas)
        }
    }

    /** Lets the app run until [done] holds, as a user waits for what [what] names to show (later on a busy machine). */
    fun waitUntil(what: String, seconds: Int = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what did not show in $seconds s" }
            AppDriver.settle(rounds = 4)
        }
    }

    /** A photo in the device's storage, as the system's image picker hands it over. */
    fun photo(): Uri {
        val file = File.createTempFile("photo", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** The system's image picker, as the app opened it from [main], answers with [photos]. */
    fun pick(main: Activity, vararg photos: Uri) {
        AppDriver.settle()
        val request = requireNotNull(shadowOf(main).nextStartedActivityForResult) { "no picker opened" }
        val answer = Intent().setData(photos[0])
        if (photos.size > 1) {
            answer.clipData = ClipData.newRawUri(null, photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, answer)
        AppDriver.settle(rounds = 80)
    }

    /** The user pulls the trade screen of [main] down to load it again. */
    fun pullTradeDown(main: Activity) = pullDown(requireNotNull(main.findViewById<View>(kr.mimevik.heydealer.R.id.nsv_content)))

    /** The user taps the mark (a picture with no words) that says [description]. */
    fun tapMark(root: View, description: String) =
        AppDriver.tap(requireNotNull(find(root) { it.isShown && it.contentDescription == description }) { "no \"$description\" mark" })

    /** A finger on the middle of the [star]th star (from 1) of [stars], where it stands on screen. */
    fun tapStar(stars: RatingBar, star: Int) {
        check(stars.isShown && star in 1..stars.numStars) { "no star $star shown in $stars" }
        stars.requestRectangleOnScreen(Rect(0, 0, stars.width, stars.height), true)
        AppDriver.settle(rounds = 2)
        val at = IntArray(2).also(stars::getLocationInWindow)
        val starWidth = (stars.width - stars.paddingLeft - stars.paddingRight) / stars.numStars.toFloat()
        AppDriver.touch(stars.rootView, at[0] + stars.paddingLeft + starWidth * (star - 0.5f), at[1] + stars.height / 2f)
    }

    /** The user taps the view a binding keeps under [name] (an included layout: its root). */
    fun click(binding: Any, name: String) {
        val view = field(binding, name).let { it as? View ?: (it as ViewDataBinding).root }
        AppDriver.tap(view)
    }
}

package start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Drives the app inside Robolectric the way Android would: opens an intent, lets the main looper
 * and the app's background work run, follows each activity the app starts, and describes what
 * each screen shows. It supplies nothing the app should hold.
 */
object AppDriver {
    private var server: ApiServer? = null

    /** Starts the API server replacement on a free local port and points the app at it. */
    fun startServer(): String {
        System.getProperty("heydealer.api.url")?.let { return it }
        val running = ApiServer.start(0)
        server = running
        System.setProperty("heydealer.api.url", running.baseUrl())
        return running.baseUrl()
    }

    fun application(): Application = RuntimeEnvironment.getApplication()

    /**
     * Asks the API server replacement's control interface (what the real server does by itself:
     * the SMS it sends, the states it moves cars to) at [path] under `/_control/`; its JSON answer.
     */
    fun control(path: String, method: String = "GET", form: String? = null): String {
        val api = URI.create(startServer())
        val request = HttpRequest.newBuilder(api.resolve(ApiServer.CONTROL_PATH + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .method(method, form?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    /** The launcher intent the manifest declares, or a VIEW intent for [uri]. */
    fun startIntent(uri: String? = null): Intent {
        val app = application()
        if (uri != null) {
            return Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        }
        return app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no launcher activity")
    }

    /** The application whose providers were created (Robolectric makes a new one for each test). */
    private var providersCreated: Application? = null

    /**
     * Creates the content providers the manifest declares, as Android does when the process
     * starts (Robolectric leaves this to its user); App Startup's provider runs the app's
     * initializers.
     */
    fun createProviders() {
        val app = application()
        if (providersCreated === app) return
        providersCreated = app
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(type).create(info)
        }
    }

    fun launch(intent: Intent): ActivityController<Activity> {
        createProviders()
        val app = application()
        val resolved = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("no activity handles $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper until the app is idle, giving background threads time to answer. The
     * main looper's clock moves on with each pause, so delayed messages and animations run as
     * they would on a device.
     */
    fun settle(rounds: Int = 40, pauseMillis: Long = 50) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(rounds) {
            looper.idle()
            showWindows()
            Thread.sleep(pauseMillis)
            looper.idleFor(Duration.ofMillis(pauseMillis))
        }
        looper.idle()
    }

    /**
     * As [settle], drawing [activity]'s window after each round as a device's display does on each
     * frame: Robolectric draws nothing by itself, and views that move on as they draw (MotionLayout's
     * transitions) stand still without it.
     */
    fun settleDrawing(activity: Activity, rounds: Int = 40, pauseMillis: Long = 50) {
        val looper = shadowOf(Looper.getMainLooper())
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(rounds) {
            looper.idle()
            showWindows()
            activity.window.decorView.draw(canvas)
            Thread.sleep(pauseMillis)
            looper.idleFor(Duration.ofMillis(pauseMillis))
        }
        looper.idle()
    }

    /**
     * Tells each window's views that their window shows, as Android's window manager does once a
     * window is on screen (View.onWindowVisibilityChanged): Robolectric never does, so views whose
     * lifecycle follows their window's visibility (the app's BindingLifecycleView) stay CREATED
     * and their bindings never see a StateFlow's new value.
     */
    private fun showWindows() {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<*>
        for (root in roots.toList()) {
            val shown = root!!.javaClass.getDeclaredField("mAppVisible").apply { isAccessible = true }
            if (!shown.getBoolean(root)) {
                root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
            }
        }
    }

    /** The next activity the app asked to start, if any, opened. */
    fun followNext(): ActivityController<Activity>? {
        val next = shadowOf(application()).nextStartedActivity ?: return null
        return launch(next)
    }

    /** Every activity the app asked to start since the last look, in the order it asked. */
    fun startedActivities(): List<Intent> {
        val out = mutableListOf<Intent>()
        // Robolectric hands the started activities back last first.
        while (true) out.add(0, shadowOf(application()).nextStartedActivity ?: return out)
    }

    /**
     * Signs a new device up the way a user does: Splash opens Tutorial, whose agree button signs
     * up with the server (and logs in). Splash and Tutorial are then taken down as when the app
     * moves on, so no activity of the app is in the foreground.
     */
    fun signUpThroughTutorial() {
        val splash = launch(startIntent())
        settle()
        val tutorialIntent = shadowOf(application()).nextStartedActivity ?: error("Splash opened nothing")
        // As on a device: the splash pauses before Tutorial resumes, and stops once Tutorial shows.
        splash.pause()
        val tutorial = launch(tutorialIntent)
        splash.stop().destroy()
        settleDrawing(tutorial.get())
        tap(tutorial.get().findViewById<View>(kr.mimevik.heydealer.R.id.next_button)!!)
        settleDrawing(tutorial.get(), rounds = 80)
        tutorial.pause().stop().destroy()
        startedActivities()
    }

    /** Texts shown on screen, in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Texts of the latest toast as a device shows them: the toast's view goes into a window of its
     * own (Robolectric's toasts stay out of any window, and a data-bound view binds once attached).
     */
    fun latestToastTexts(): List<String> {
        val view = ShadowToast.getLatestToast()?.view ?: return emptyList()
        if (!view.isAttachedToWindow) {
            application().getSystemService(WindowManager::class.java)!!.addView(view, WindowManager.LayoutParams())
        }
        settle(rounds = 1)
        return texts(view)
    }

    fun fragments(activity: Activity): List<Fragment> {
        if (activity !is FragmentActivity) return emptyList()
        val out = mutableListOf<Fragment>()
        fun walk(fragment: Fragment) {
            out += fragment
            fragment.childFragmentManager.fragments.forEach(::walk)
        }
        activity.supportFragmentManager.fragments.forEach(::walk)
        return out
    }

    fun describe(activity: Activity): String = buildString {
        appendLine("== ${activity.javaClass.name}")
        val fragmentDialogs = mutableSetOf<Dialog>()
        for (fragment in fragments(activity)) {
            val kind = if (fragment is DialogFragment) "dialog" else "fragment"
            appendLine("   $kind ${fragment.javaClass.name}")
            if (fragment is DialogFragment) {
                fragment.dialog?.let { fragmentDialogs += it }
                fragment.dialog?.window?.decorView?.let { appendLine("      " + texts(it).joinToString(" | ")) }
            }
        }
        // Dialogs shown without a fragment (an AlertDialog or the app's own Dialog classes).
        for (dialog in ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing || dialog in fragmentDialogs) continue
            appendLine("   dialog ${dialog.javaClass.name}")
            dialog.window?.decorView?.let { appendLine("      " + texts(it).joinToString(" | ")) }
        }
        appendLine("   " + texts(activity.window.decorView).joinToString(" | "))
    }

    /** The first view under [root], in layout order, that passes [test]. */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The shown text view under [root] whose text (no-break spaces as plain ones) is [text]. */
    fun findText(root: View, text: String): TextView? = find(root) {
        it is TextView && it.isShown && it.text.toString().replace('\u00A0', ' ') == text
    } as TextView?

    /**
     * A finger's tap on [view]: its scroll containers bring it on screen, and a touch goes down and
     * up at its centre on the window it stands in, whose own hit-testing decides which view takes
     * it. Fails when the view is hidden, has no size or lies outside the window.
     */
    fun tap(view: View, settleAfter: Boolean = true) {
        check(view.isShown) { "$view is not shown" }
        check(view.width > 0 && view.height > 0) { "$view has no size (${view.width}x${view.height})" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(rounds = 2)
        val visible = Rect()
        check(view.getGlobalVisibleRect(visible) && !visible.isEmpty) { "$view is off screen" }
        val window = view.rootView
        val origin = IntArray(2).also(window::getLocationOnScreen)
        val x = visible.exactCenterX() - origin[0]
        val y = visible.exactCenterY() - origin[1]
        touch(window, x, y, settleAfter)
    }

    /**
     * A finger goes down and up at ([x], [y]) on [window], whose own hit-testing decides which view takes it;
     * without [settleAfter], what the touch started is left for the caller to run.
     */
    fun touch(window: View, x: Float, y: Float, settleAfter: Boolean = true) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        if (settleAfter) settle()
    }

    /**
     * A finger's drag on [view] by [dy] pixels (negative: upwards, scrolling content down), from
     * [fromTop] pixels below its top (its middle by default). Callers settle when they need to.
     */
    fun drag(view: View, dy: Int, fromTop: Float = view.height / 2f) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + fromTop
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis() + step * 16L, action, x, y + dy * step / 10f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
    }

    /** A finger's tap on the characters [part] of [view]'s text where they stand (a link inside a line). */
    fun tapTextPart(view: TextView, part: String) {
        val start = view.text.toString().replace('\u00A0', ' ').indexOf(part)
        check(start >= 0 && view.isShown) { "no \"$part\" shown in \"${view.text}\"" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(rounds = 2)
        // The middle of the part's first letter.
        val line = view.layout.getLineForOffset(start)
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.totalPaddingLeft - view.scrollX + (view.layout.getPrimaryHorizontal(start) + view.layout.getPrimaryHorizontal(start + 1)) / 2
        val y = at[1] + view.totalPaddingTop - view.scrollY + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        touch(view.rootView, x, y)
    }

    /** A finger's tap on the text [text] shown under [root]. */
    fun tapText(root: View, text: String) = tap(requireNotNull(findText(root, text)) { "no \"$text\" shown: ${texts(root)}" })

    /** Types [text] into [field] as a keyboard does: a tap gives it focus, the input method commits the text. */
    fun type(field: EditText, text: String) {
        tap(field)
        check(field.hasFocus()) { "$field took no focus" }
        val input = requireNotNull(field.onCreateInputConnection(EditorInfo())) { "$field takes no input" }
        input.commitText(text, 1)
        settle()
    }

    /** A keyboard's delete key, held until [field] is empty. */
    fun erase(field: EditText) {
        tap(field)
        field.onCreateInputConnection(EditorInfo())!!.deleteSurroundingText(field.length(), field.length())
        settle()
    }

    /** Main's drawer, opened with the menu button of the screen [main] shows; it slides in as the display draws. */
    fun openDrawer(main: Activity) {
        tap(find(main.window.decorView) { it.isShown && it.contentDescription == "메뉴" }!!)
        settleDrawing(main, rounds = 10)
    }

    /** The keyboard's action key (done, next, search) on [field]. */
    fun pressAction(field: EditText) {
        val info = EditorInfo()
        val input = requireNotNull(field.onCreateInputConnection(info)) { "$field takes no input" }
        input.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        settle()
    }
}


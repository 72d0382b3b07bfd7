package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import kr.mimevik.heydealer.ui.main.MainActivity
import start.AppDriver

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

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Texts shown under [root], with the no-break spaces the app's text views set as plain ones. */
    fun shown(root: View): List<String> = AppDriver.texts(root).map { it.replace('\u00A0', ' ') }

    /** The user taps the view showing [text]: the nearest view that listens for clicks takes it. */
    fun tap(root: View, text: String) {
        var view: View? = requireNotNull(find(root) { it is TextView && it.isShown && it.text.toString().replace('\u00A0', ' ') == text }) { "no \"$text\" shown" }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        requireNotNull(view) { "nothing listens to \"$text\"" }.performClick()
        AppDriver.settle()
    }

    /** A field by name, as generated bindings keep their views and included layouts. */
    fun field(of: Any, name: String): Any = generateSequence<Class<*>>(of.javaClass) { it.superclass }
        .mapNotNull { type -> runCatching { type.getDeclaredField(name) }.getOrNull() }.first()
        .apply { isAccessible = true }.get(of)

    /** The layout binding that a fragment on the app's bases keeps (its getBinding). */
    fun bindingOf(fragment: Any): Any = generateSequence<Class<*>>(fragment.javaClass) { it.superclass }
        .flatMap { it.declaredMethods.asSequence() }.first { it.name == "getBinding" && it.parameterCount == 0 }
        .apply { isAccessible = true }.invoke(fragment)!!

    /** The user taps the view a binding keeps under [name] (an included layout: its root). */
    fun click(binding: Any, name: String) {
        val view = field(binding, name).let { it as? View ?: (it as ViewDataBinding).root }
        check(view.isShown) { "$name is not shown" }
        view.performClick()
        AppDriver.settle()
    }
}

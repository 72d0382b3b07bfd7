package testing

import android.app.Activity
import android.view.View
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

    fun find(view: View, test: (View) -> Boolean): View? = AppDriver.find(view, test)

    /** Texts shown under [root], with the no-break spaces the app's text views set as plain ones. */
    fun shown(root: View): List<String> = AppDriver.texts(root).map { it.replace('\u00A0', ' ') }

    /** The user taps the view showing [text] with a finger. */
    fun tap(root: View, text: String) = AppDriver.tapText(root, text)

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
        AppDriver.tap(view)
    }
}

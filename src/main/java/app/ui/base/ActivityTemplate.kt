package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util2.ErrorHandler
import vc.a_2
import vf.r_2
import java.lang.reflect.ParameterizedType

/**
 * The subclass must extend ActivityTemplate directly with its Activity as the type argument, or
 * the casts in activityClass fail at runtime.
 */
abstract class ActivityTemplate<A : Activity> {

    // Activity class taken from the subclass's type argument, resolved on each use
    private val activityClass: Class<A>
        get() = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            .let { if (it is ParameterizedType) it.rawType else it } as Class<A>)

    fun getIntent(
        context: Context,
        vararg extras: Pair<String, Any?>,
        intentAction: Intent.() -> Unit = {},
    ): Intent {
        // intentAction runs after the extras are added, so it can overwrite any of them.
        return Intent(context, activityClass)
            .apply {
                putExtras(
                    g0.b_2.a(*extras)
                )
            }
            .apply(intentAction)
    }

    fun startActivity(
        context: Context,
        vararg extras: Pair<String, Any?>,
        intentAction: Intent.() -> Unit = {},
    ) {
        context.startActivity(
            getIntent(
                context = context,
                extras = *extras,
                intentAction = intentAction,
            ),
        )
    }

    fun startActivityForResult(
        context: Context,
        vararg extras: Pair<String, Any?>,
        intentAction: Intent.() -> Unit = {},
        composeAction: r_2<pb.b_2>.() -> r_2<pb.b_2> = { this },
        subscribeAction: Intent.() -> Unit,
    ): yf.b_2 {
        val intent = getIntent(
            context = context,
            extras = *extras,
            intentAction = intentAction,
        )
        // Results other than RESULT_OK, including cancel, are dropped without a callback. Errors
        // go to ErrorHandler.
        return a_2
            .a(context)
            .b(intent)
            .composeAction()
            .k(
                {
                    // only an OK result code hands its data on
                    if (it.b() == Activity.RESULT_OK) {
                        it.a().subscribeAction()
                    }
                },
                { throwable ->
                    ErrorHandler.handleError(throwable)
                },
            )
    }

    /**
     * Like startActivityForResult, but subscribeAction gets every result whatever its result code.
     */
    fun startActivityForResultAlways(
        context: Context,
        vararg extras: Pair<String, Any?>,
        intentAction: Intent.() -> Unit = {},
        composeAction: r_2<pb.b_2>.() -> r_2<pb.b_2> = { this },
        subscribeAction: (pb.b_2) -> Unit,
    ): yf.b_2 {
        val intent = getIntent(
            context = context,
            extras = *extras,
            intentAction = intentAction,
        )
        return a_2
            .a(context)
            .b(intent)
            .composeAction()
            .k(
                {
                    subscribeAction(it)
                },
                { throwable ->
                    ErrorHandler.handleError(throwable)
                },
            )
    }
}

/*
 * Gives subclasses that name a concrete Activity type a way to build launch intents and to start
 * that activity, either plainly or for a result through TedRxOnActivityResult. getIntent is the
 * single place an intent is built: it targets the class from the type argument, adds the extras as
 * a bundle, then runs the caller's intentAction. Every start method goes through getIntent. The
 * result variants return a Disposable owned by the caller and send stream errors to ErrorHandler.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util2.ErrorHandler
import androidx.core.os.bundleOf
import com.gun0912.tedonactivityresult.TedRxOnActivityResult
import com.gun0912.tedonactivityresult.model.ActivityResult
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this directly with a concrete Activity type argument; otherwise the casts
 * in activityClass throw ClassCastException when an intent is built.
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
        // Extras go in before intentAction runs, so intentAction can overwrite or remove them.
        return Intent(context, activityClass)
            .apply {
                putExtras(
                    bundleOf(*extras)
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

    /**
     * Starts the activity from this context with the given extras.
     */
    fun Context.startActivity2(vararg extras: Pair<String, Any?>) = startActivity(this, *extras)

    /**
     * composeAction is applied between launch and subscribe, so it can add schedulers or operators
     * to the result stream.
     */
    fun startActivityForResult(
        context: Context,
        vararg extras: Pair<String, Any?>,
        intentAction: Intent.() -> Unit = {},
        composeAction: Single<ActivityResult>.() -> Single<ActivityResult> = { this },
        subscribeAction: Intent.() -> Unit,
    ): Disposable {
        val intent = getIntent(
            context = context,
            extras = *extras,
            intentAction = intentAction,
        )
        // A missing data Intent is replaced by an empty one, so subscribeAction always gets a
        // receiver; results that are not OK are dropped without a call.
        return TedRxOnActivityResult
            .with(context)
            .startActivityForResult(intent)
            .composeAction()
            .subscribe(
                {
                    // only an OK result code hands its data on
                    if (it.resultCode == Activity.RESULT_OK) {
                        (it.data ?: Intent()).subscribeAction()
                    }
                },
                { throwable ->
                    ErrorHandler.handleError(throwable)
                },
            )
    }

    /**
     * Unlike startActivityForResult, this hands subscribeAction every ActivityResult whatever its
     * result code, leaving the checks to the caller.
     */
    fun startActivityForResultAlways(
        context: Context,
        vararg extras: Pair<String, Any?>,
        intentAction: Intent.() -> Unit = {},
        composeAction: Single<ActivityResult>.() -> Single<ActivityResult> = { this },
        subscribeAction: (ActivityResult) -> Unit,
    ): Disposable {
        val intent = getIntent(
            context = context,
            extras = *extras,
            intentAction = intentAction,
        )
        return TedRxOnActivityResult
            .with(context)
            .startActivityForResult(intent)
            .composeAction()
            .subscribe(
                {
                    subscribeAction(it)
                },
                { throwable ->
                    ErrorHandler.handleError(throwable)
                },
            )
    }
}

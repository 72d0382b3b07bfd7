package extensions

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * The activity a view is shown in: its context, or the first FragmentActivity among the contexts
 * it wraps (a view in a Hilt fragment has a wrapped context).
 */
val View.activity: FragmentActivity
    get() = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<FragmentActivity>()
        .first()

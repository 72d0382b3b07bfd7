/*
 * Gives subclasses that name a DialogFragment type a way to find, test and show a single instance
 * of it by tag. The default tag is the class's simple name. show returns any fragment already
 * under the tag instead of creating another. New dialogs are created by reflection, so the dialog
 * class needs a public no-argument constructor.
 */
package app.ui.base

import androidx.core.os.bundleOf

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.reflect.ParameterizedType

abstract class DialogFragmentTemplate<F : DialogFragment> {

    // Dialog class taken from the subclass's type argument
    private val fragmentClass =
        ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<F>)

    /**
     * isShowing and isNotShowing always look up this default tag, so they miss a dialog that was
     * shown under a custom tag.
     */
    private val tag = fragmentClass.simpleName

    fun find(fragmentManager: FragmentManager, tag: String = this.tag): F? {
        return fragmentManager.findFragmentByTag(tag) as F?
    }

    fun isNotShowing(fragmentManager: FragmentManager): Boolean {
        return !isShowing(fragmentManager)
    }

    fun isShowing(fragmentManager: FragmentManager): Boolean {
        return find(fragmentManager) != null
    }

    private fun createFragment(): F {
        return fragmentClass.newInstance()
    }

    fun show(
        fragment: Fragment,
        vararg extras: Pair<String, Any?>,
        tag: String = this.tag,
    ): DialogFragment {
        return show(
            fragmentManager = fragment.parentFragmentManager,
            tag = tag,
            extras = *extras,
        ).apply {
            // The target fragment is set with request code -1, and it is also set on an existing
            // dialog that show returns.
            setTargetFragment(
                fragment, -1
            )
        }
    }

    fun show(
        activity: FragmentActivity,
        vararg extras: Pair<String, Any?>,
        tag: String = this.tag,
    ): DialogFragment {
        return show(
            fragmentManager = activity.supportFragmentManager,
            tag = tag,
            extras = *extras,
        )
    }

    fun show(
        fragmentManager: FragmentManager,
        vararg extras: Pair<String, Any?>,
        tag: String = this.tag,
    ): DialogFragment {
        // find uses the tag argument. An existing dialog is returned as it
        // is, and the new extras are ignored.
        return find(fragmentManager, tag)
            ?: createFragment()
                .apply {
                    // Arguments are set before show, so they are in place when the dialog is
                    // created.
                    arguments = bundleOf(*extras)
                    show(fragmentManager, tag)
                }
    }
}

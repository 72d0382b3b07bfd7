/*
 * Gives subclasses that name a Fragment type a way to place one instance of it in a container,
 * tagged with the class's simple name. If a fragment already exists under that tag, it is returned
 * as it is, and the extras passed then are ignored.
 */
package app.ui.base

import androidx.core.os.bundleOf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.reflect.ParameterizedType

abstract class FragmentTemplate<F : Fragment> {

    // Fragment class taken from the subclass's type argument
    private val fragmentClass =
        ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<F>)

    private val tag = fragmentClass.simpleName

    private fun createFragment(): F {
        return fragmentClass.newInstance()
    }

    fun findFragment(fragmentManager: FragmentManager): F? {
        return fragmentManager.findFragmentByTag(tag) as F?
    }

    fun addToActivity(activity: FragmentActivity, containerId: Int, vararg extras: Pair<String, Any?>): Fragment {
        return addToContainer(activity.supportFragmentManager, containerId, *extras)
    }

    fun addToContainer(fragmentManager: FragmentManager, containerId: Int, vararg extras: Pair<String, Any?>): Fragment {
        // The lookup is by tag only, so a fragment already in a different container is returned
        // without being moved.
        return (findFragment(fragmentManager)
            ?: createFragment()
                .apply {
                    arguments = bundleOf(*extras)
                }
                .apply {
                    // The commit is not immediate, so the returned fragment is not yet attached;
                    // allowing state loss lets the call go ahead after state is saved.
                    fragmentManager
                        .beginTransaction()
                        .replace(containerId, this, this@FragmentTemplate.tag)
                        .commitAllowingStateLoss()
                })
    }
}

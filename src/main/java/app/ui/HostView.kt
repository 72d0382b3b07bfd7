/*
 * Describes what a screen provides to shared UI code: its views, a loading state with show and
 * hide calls, a Haptics instance and a ContextHost. ContextHost lets the same code work with an
 * activity or a fragment, acting as the Context and providing a FragmentManager.
 */
package app.ui

import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import kr.mimevik.library.util.Haptics
import io.reactivex.subjects.BehaviorSubject

interface HostView {

    val recyclerView: RecyclerView

    val container: ViewGroup

    /**
     * A BehaviorSubject replays the latest loading value to each new subscriber.
     */
    val loadingState: BehaviorSubject<Boolean>

    val preferences: Haptics

    fun showLoading()

    fun hideLoading()

    val rootView: ViewGroup

    val emptyView: View

    val context: ContextHost

    sealed class ContextHost(open val activity: FragmentActivity) :
        ContextWrapper(activity) {

        abstract val fragmentManager: FragmentManager

        class ActivityHost(override val activity: FragmentActivity) : ContextHost(activity) {

            override val fragmentManager: FragmentManager = activity.supportFragmentManager

        }

        /**
         * Calls requireActivity during construction, so it throws if the fragment is not attached.
         * Uses the manager that holds this fragment, not the fragment's child manager.
         */
        class FragmentHost(val fragment: Fragment) : ContextHost(fragment.requireActivity()) {

            override val fragmentManager: FragmentManager = fragment.parentFragmentManager

        }

    }

}

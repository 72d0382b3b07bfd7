/*
 * Provides a base for guide bottom sheets with a collapsed and an expanded layout, and a helper
 * that adds each sheet to a FragmentManager only when no fragment with its tag is found.
 * Subclasses pass both layouts and a height mode through to PersistBottomSheetFragment. Calling
 * notifyHost reports the sheet's closing to whichever GuideHost is found first.
 */
package kr.mimevik.heydealer.ui.register.guide

import activity.ViewEvent
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.mvvm.BaseViewModel
import guide.GuideHost
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.library.ui.base.PersistBottomSheetFragment
import java.lang.reflect.ParameterizedType
import ui.bundle.bundleOf

abstract class BaseGuideBottomSheetFragment<
        VM : BaseViewModel<VE>,
        VE : ViewEvent,
        CollapseBinding : ViewDataBinding,
        ExpandBinding : ViewDataBinding>(
    @LayoutRes collapseLayout: Int,
    @LayoutRes expandLayout: Int,
    heightType: PersistBottomSheetFragment.HeightMode
) : PersistBottomSheetFragment<VM, VE, CollapseBinding, ExpandBinding>(collapseLayout, expandLayout, heightType) {

    // Notifies the nearest GuideHost: parent fragment, then target fragment, then activity
    protected fun notifyHost() {
        (
            parentFragment as? GuideHost
                ?: targetFragment as? GuideHost
                ?: activity as? GuideHost
            )?.onGuideClosed()
    }

    abstract class FragmentTemplate<F : Fragment> {

        private val fragmentClass: Class<F>
        private val tag: String

        init {
            // The fragment class is taken from the subclass's type argument
            val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
            // This needs the subclass to extend FragmentTemplate directly with a concrete class
            // argument. A generic or type-variable argument makes one of these casts throw when
            // the template is constructed.
            fragmentClass = type.actualTypeArguments[0] as Class<F>
            // The simple class name is the tag for both the lookup and the add in showOrCreate.
            tag = fragmentClass.simpleName
        }

        fun showOrCreate(fragmentManager: FragmentManager, @IdRes containerViewId: Int, registerDetail: RegisterDetailModel): F {
            // A fragment with this tag but of another type fails the safe cast and yields null, so
            // a new one is created.
            val fragment = fragmentManager.findFragmentByTag(tag) as? F
            // When the fragment already exists, we don't have to assign the RegisterDetail
            if (fragment != null) return fragment

            // If the fragment doesn't exist yet, we assign the RegisterDetail to the argument
            val newFragment = fragmentClass.newInstance()
            newFragment.arguments =
                bundleOf(
                    argumentKey() to registerDetail
                )
            // commit() runs later on the manager's queue. A second call made before it runs would
            // not find this fragment by its tag.
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up_1000,
                    R.anim.slide_down_1000
                )
                .add(containerViewId, newFragment, tag)
                .commit()
            return newFragment
        }

        /**
         * This is the key under which the new fragment's arguments hold the RegisterDetailModel.
         */
        protected abstract fun argumentKey(): String

    }

}

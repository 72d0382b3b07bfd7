/*
 * Base dialog fragment that ties a data-binding layout to a view model emitting view events,
 * passing the layout id straight to LibraryDialogFragment.
 */
package kr.mimevik.heydealer.ui.base.mvvm

import activity.ViewEvent
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.mvvm.BaseViewModel
import kr.mimevik.library.mvvm.LibraryDialogFragment

/**
 * DialogFragment에서 사용되는 BaseDialogFragment
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseViewModel<VE>, VE : ViewEvent>(
    @LayoutRes layoutId: Int
) : LibraryDialogFragment<B, VM, VE>(layoutId) {

    /**
     * Only delegates to the parent and, unlike BaseFragment, calls no releaseResources step.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a LibraryDialogFragment dialog anchored to the bottom of the screen, with a transparent
 * window background and navigation bar.
 */
package kr.mimevik.library.mvvm

import activity.ViewEvent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding

abstract class LibraryBottomDialogFragment<B: ViewDataBinding, VM: LibraryViewModel<VE>, VE: ViewEvent> (
    @LayoutRes layoutResId: Int
) : LibraryDialogFragment<B, VM, VE>(layoutResId) {

    /**
     * Runs after the base onViewCreated, which has already set the window to full width and
     * wrap-content height.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            navigationBarColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
            // Changes the gravity on the window's current attributes object in place.
            attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

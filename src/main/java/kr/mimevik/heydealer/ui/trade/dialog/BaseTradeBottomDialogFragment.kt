/*
 * Sets up shared behavior for trade bottom-sheet dialogs. After the parent class finishes its view
 * setup, the sheet opens fully expanded and cannot be dragged. Subclasses only supply the layout,
 * binding, view model and event types.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import activity.ViewEvent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment
import kr.mimevik.library.mvvm.LibraryViewModel

abstract class BaseTradeBottomDialogFragment<B : ViewDataBinding, VM : LibraryViewModel<VE>, VE : ViewEvent>(
    @LayoutRes layoutResId: Int
) : LibraryRoundedBottomSheetDialogFragment<B, VM, VE>(layoutResId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.run {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}

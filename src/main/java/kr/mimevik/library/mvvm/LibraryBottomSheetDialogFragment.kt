/*
 * Bottom-sheet variant of the base dialog fragment. The subclass layout is inflated directly as
 * the fragment root with no wrapper. The dialog itself is a Material BottomSheetDialog, whose
 * behavior subclasses can reach.
 */
package kr.mimevik.library.mvvm

import activity.ViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class LibraryBottomSheetDialogFragment<B: ViewDataBinding, VM: LibraryViewModel<VE>, VE: ViewEvent> (
    @LayoutRes private val layoutResId: Int
) : BaseLibraryDialogFragment<B, VM, VE>() {

    override fun createBindingView(inflater: LayoutInflater, group: ViewGroup?): Pair<B, View> {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        return DataBindingUtil.inflate<B>(inflater, layoutResId, group, false).run {
            this to root
        }
    }

    /**
     * Returns null before the dialog exists or if the dialog is not a BottomSheetDialog.
     */
    protected fun getBottomSheetBehavior(): BottomSheetBehavior<*>? {
        return (dialog as? BottomSheetDialog)?.behavior
    }

    override fun onCreateDialog(bundle: Bundle?): BottomSheetDialog {
        // Passes the fragment's theme, so a style set with setStyle applies to the sheet.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Bottom sheet base fragment that applies the rounded BottomSheetTheme style through getTheme and
 * keeps the rest of LibraryBottomSheetDialogFragment's behavior.
 */
package kr.mimevik.library.mvvm

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.R
import activity.ViewEvent

abstract class LibraryRoundedBottomSheetDialogFragment<B: ViewDataBinding, VM : LibraryViewModel<VE>, VE: ViewEvent>(
    @LayoutRes layoutResId: Int
): LibraryBottomSheetDialogFragment<B, VM, VE>(layoutResId) {
    override fun getTheme(): Int {
        return R.style.BottomSheetTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

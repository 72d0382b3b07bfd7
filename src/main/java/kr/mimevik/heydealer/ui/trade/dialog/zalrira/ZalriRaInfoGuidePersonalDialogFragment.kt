/*
 * Shows a rounded bottom sheet with no arguments. It opens at full height and cannot be dragged
 * away, and tapping the image view dismisses it. The sheet has no view model logic of its own, and
 * handleEvent ignores every event.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import activity.Singleton
import android.os.Bundle
import android.view.View
import app.databinding.ThumbnailBinding2
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.mimevik.heydealer.R
import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment

class ZalriRaInfoGuidePersonalDialogFragment :
    LibraryRoundedBottomSheetDialogFragment<ThumbnailBinding2, DefaultViewModel, Singleton>(R.layout.dialog_home_tax_info_guide_personal) {

    /**
     * This is a plain instance made once per fragment instance, not one kept in the fragment's
     * ViewModelStore.
     */
    override val viewModel: DefaultViewModel = DefaultViewModel()

    override fun handleEvent(event: Singleton) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The method reference fits View.OnClickListener, and the clicked view is not used.
        binding.imageView.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object : DialogFragmentTemplate<ZalriRaInfoGuidePersonalDialogFragment>()
}

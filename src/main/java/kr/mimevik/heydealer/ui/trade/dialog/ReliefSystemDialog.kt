/*
 * Shows a static dialog from the dialog_relief_system layout, and show tags it with the class
 * name. Its PhotoDetailViewModel is created directly in the fragment, not obtained from Koin.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import androidx.fragment.app.FragmentManager
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.ReliefSystemDialogBinding
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.heydealer.ui.base.mvvm.PhotoDetailViewModel

class ReliefSystemDialog : BaseDialogFragment<ReliefSystemDialogBinding, PhotoDetailViewModel>(R.layout.dialog_relief_system) {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            ReliefSystemDialog().show(fragmentManager, ReliefSystemDialog::class.java.simpleName)
        }
    }

    override val viewModel: PhotoDetailViewModel = PhotoDetailViewModel()
}

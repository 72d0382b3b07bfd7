package kr.mimevik.library.ui.dialog

import android.os.Bundle
import android.view.View
import activity.Singleton
import app.R
import app.binding.UpdateDialogBinding
import app.binding.adapter.openMarketPage
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.library.mvvm.LibraryDialogFragment
import viewmodel.ViewModelHolder

class UpdatePlayStoreDialogFragment :
    LibraryDialogFragment<UpdateDialogBinding, ViewModelHolder, Singleton>(R.layout.update_dialog) {

    companion object: DialogFragmentTemplate<UpdatePlayStoreDialogFragment>()

    private val viewModel = ViewModelHolder()
    override fun getViewModel(): ViewModelHolder {
        return viewModel
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    fun openPlayStore() {
        val context = requireContext()
        context.openMarketPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches cannot dismiss this dialog.
        isCancelable = false
        // This runs on every view creation, so recreating the view opens the market page again.
        openPlayStore()
    }
}

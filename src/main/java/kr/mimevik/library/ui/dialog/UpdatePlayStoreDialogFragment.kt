/*
 * A dialog fragment that becomes non-cancelable as soon as its view exists and then calls goMarket
 * on its context. Its companion supplies the template helpers, and its view model is a plain
 * ViewModelHolder.
 */
package kr.mimevik.library.ui.dialog

import android.os.Bundle
import android.view.View
import activity.Singleton
import app.R
import app.binding.UpdateDialogBinding
import app.binding.adapter.goMarket
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.library.mvvm.LibraryDialogFragment
import viewmodel.ViewModelHolder

class UpdatePlayStoreDialogFragment :
    LibraryDialogFragment<UpdateDialogBinding, ViewModelHolder, Singleton>(R.layout.dialog_update_playstore) {

    companion object: DialogFragmentTemplate<UpdatePlayStoreDialogFragment>()

    override val viewModel = ViewModelHolder()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    fun openPlayStore() {
        val context = requireContext()
        context.goMarket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set before openPlayStore runs, so back presses and outside taps cannot dismiss
        // the dialog.
        isCancelable = false
        openPlayStore()
    }
}

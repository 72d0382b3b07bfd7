/*
 * Shows the registration guide layout as a dialog with a plain DefaultViewModel that cannot be
 * cancelled.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import activity.Singleton
import android.os.Bundle
import android.view.View
import app.databinding.ModelBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment

class RegistrationGuideDialogFragment :
  BaseDialogFragment<ModelBinding, DefaultViewModel, Singleton>(R.layout.dialog_registration_guide) {

  companion object : DialogFragmentTemplate<RegistrationGuideDialogFragment>()

  override val viewModel: DefaultViewModel = DefaultViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    /**
     * This is set after the base setup so the dialog does not close on back press or outside
     * touch.
     */
    isCancelable = false
  }

  /**
   * No Singleton event triggers any action here.
   */
  override fun handleEvent(event: Singleton) {

  }

}

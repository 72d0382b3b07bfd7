/*
 * Shows the VAT guide dialog on a DefaultViewModel and handles no events of its own. Once the view
 * is created, it turns on light status bars through the dialog window's insets controller. If the
 * dialog has no window, nothing changes. The companion inherits the template's dialog helpers.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import activity.Singleton
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R

@AndroidEntryPoint
class VatGuideDialogFragment : Hilt_VatGuideDialogFragment<ViewDataBinding, DefaultViewModel, Singleton>(R.layout.dialog_vat_guide) {

    override val viewModel by viewModels<DefaultViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        updateSystemBarColor(true)
    }

    /**
     * Light system bars give dark icons on the guide's light background; dark ones give light
     * icons.
     */
    private fun updateSystemBarColor(isLight: Boolean) {
        // Returns early when either the dialog or its window is null.
        val window = dialog?.window ?: return
        // Only the status bar icon appearance is set here.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = isLight
    }

    override fun handleEvent(event: Singleton) {
        when (event) {
        }
    }

    companion object : DialogFragmentTemplate<VatGuideDialogFragment>()
}

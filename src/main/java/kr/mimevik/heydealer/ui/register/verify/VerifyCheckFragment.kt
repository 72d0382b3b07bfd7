/*
 * Shows the code-entry step of verification and binds its layout to the VerifyViewModel owned by
 * the host activity, so it shares state with the request step.
 */
package kr.mimevik.heydealer.ui.register.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import activity.Singleton
import app.databinding.VerifyBinding
import kr.mimevik.heydealer.R
import app.mvvm.DefaultViewModel
import app.ui.base.FragmentTemplate

class VerifyCheckFragment : Hilt_VerifyCheckFragment<VerifyBinding, DefaultViewModel, Singleton>(R.layout.fragment_verify_check) {

    private val verifyViewModel by activityViewModels<VerifyViewModel>()

    /**
     * A locally created DefaultViewModel fills the template's viewModel slot, while screen state
     * comes from the activity-scoped verifyViewModel, which is why Singleton events are ignored.
     */
    private val lifecycleHelper = DefaultViewModel()

    override val viewModel: DefaultViewModel
        get() = lifecycleHelper

    override fun releaseResources() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(verifyViewModel)
        binding.input.requestFocus()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun handleViewEvent(event: Singleton) = Unit

    companion object : FragmentTemplate<VerifyCheckFragment>()
}

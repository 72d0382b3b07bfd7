/*
 * Shows the verify request screen and binds its layout to a VerifyViewModel shared with the host
 * activity. For each of the two input fields, the view model's text flow is combined with a focus
 * flow built from that field's listener. A field's clear icon shows only while the field has focus
 * and its text is not blank.
 */
package kr.mimevik.heydealer.ui.register.verify

import android.os.Bundle
import android.view.View
import activity.Singleton
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.FragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VerifyBinding3
import app.mvvm.DefaultViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.mimevik.heydealer.R

@AndroidEntryPoint
class VerifyRequestFragment : Hilt_VerifyRequestFragment<VerifyBinding3, DefaultViewModel, Singleton>(R.layout.fragment_verify_request) {

    /**
     * Scoped to the host activity, so the entered name and phone number outlive this fragment's
     * view.
     */
    private val verifyViewModel: VerifyViewModel by activityViewModels()

    /**
     * Only satisfies the base class's viewModel, as in VerifyCheckFragment; the screen's state
     * comes from verifyViewModel.
     */
    override val viewModel = DefaultViewModel()

    override fun releaseResources() = Unit

    companion object : FragmentTemplate<VerifyRequestFragment>()

    private fun canShowClearButton(
        text: String,
        hasFocus: Boolean,
    ): Boolean {
        /**
         * Whitespace-only text such as "  " counts as blank, so a focused field holding it keeps
         * its icon hidden.
         */
        return hasFocus && text.isNotBlank()
    }

    // Emits the current focus state, then every focus change of the view
    private fun onFocusChange(view: View): Flow<Boolean> = callbackFlow {
        // combine emits nothing until every source has emitted once, so the current focus is sent
        // before any change arrives.
        trySend(view.hasFocus())
        view.setOnFocusChangeListener { _, hasFocus ->
            trySend(hasFocus)
        }
        // Keeps the flow open until the collecting coroutine is cancelled.
        awaitClose()
    }

    private fun setupClearButtons() {
        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        combine(verifyViewModel.nameFlow, onFocusChange(binding.firstEditText), ::canShowClearButton)
            .onEach { showClear -> binding.firstIcon.isVisible = showClear }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        combine(verifyViewModel.phoneNumberFlow, onFocusChange(binding.secondEditText), ::canShowClearButton)
            .onEach { showClear -> binding.secondIcon.isVisible = showClear }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(verifyViewModel)

        setupClearButtons()

        // Focus is requested after the listeners are set, so the change reaches the first field's
        // focus flow.
        binding.firstEditText.requestFocus()
    }

    override fun handleViewEvent(event: Singleton) = Unit
}

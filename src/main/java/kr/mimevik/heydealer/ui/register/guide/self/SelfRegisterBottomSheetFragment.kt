/*
 * Hosts a registration detail screen in a persistent bottom sheet that collapses to a summary
 * layout and expands to full height. On view creation it embeds a RegisterFragment in the expanded
 * container, then reacts to sheet states by toggling that screen's completion control, dragging
 * and the keyboard. Detail results from the embedded screen are stored in the view model and
 * passed on to the nearest parent callback, while close and retry requests collapse the sheet. The
 * sheet expands when the view model's close event fires, or after one second if registration has
 * already started.
 */
package kr.mimevik.heydealer.ui.register.guide.self

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior

import register.detail.RegisterDetailCallback
import register.detail.RegisterDetailScreen

import event.EmptyEvent
import app.databinding.RegisterBottomBinding4
import app.databinding.FramePlaceholderBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.ui.register.RegisterBottomViewModel
import kr.mimevik.heydealer.ui.register.RegisterFragment
import kr.mimevik.heydealer.ui.register.guide.BaseGuideBottomSheetFragment
import kr.mimevik.library.ui.base.PersistBottomSheetFragment

import app.binding.adapter.hideKeyboard

class SelfRegisterBottomSheetFragment :
    Hilt_SelfRegisterBottomSheetFragment<RegisterBottomViewModel, EmptyEvent, RegisterBottomBinding4, FramePlaceholderBinding>(
        R.layout.layout_self_register_collapse,
        R.layout.layout_register_expand,
        PersistBottomSheetFragment.HeightMode.MATCH
    ),
    RegisterDetailScreen {

    // Set while the user drags the sheet, so that the following expansion is logged
    private var isExpandPossible: Boolean = false

    override val viewModel: RegisterBottomViewModel by viewModels()
    private lateinit var registerFragment: RegisterFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // registerFragment must be assigned before initSheetBehavior, because the sheet callback
        // reads this lateinit property on every state change and would throw if it were still
        // unset.
        initRegisterFragment()
        initSheetBehavior()
        initObserver()
        expandIfStarted()
    }

    private fun initRegisterFragment() {
        val registerDetail = viewModel.registerDetail
        // Throws IllegalArgumentException if the view model holds no register detail yet, so a
        // value must be present before the view is created.
        registerFragment = RegisterFragment.openRegisterFragment(
            fragment = this,
            containerViewId = R.id.view_expand,
            registerDetail = requireNotNull(registerDetail.value) { "LiveData value is null: $registerDetail" },
            canBack = false
        )
    }

    private fun initSheetBehavior() {
        // Completion is enabled only in the expanded state; dragging, settling and collapsed all
        // disable it.
        addBottomSheetCallback(bottomSheetBehavior()) { _: View, state: Int ->
            registerFragment.setCompleteEnabled(state == BottomSheetBehavior.STATE_EXPANDED)

            when (state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Only an expansion reached after a drag is logged, and the flag is cleared so
                    // the next expansion is not logged without another drag.
                    if (isExpandPossible) {
                        isExpandPossible = false

                        viewModel.logRegisterFromDragUpFooter()
                    }

                    // While expanded the sheet cannot be dragged down, so only a collapse call
                    // brings it back.
                    bottomSheetBehavior().setDraggable(false)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    isExpandPossible = false

                    activity?.currentFocus?.hideKeyboard()
                    bottomSheetBehavior().setDraggable(true)
                }
            }

            if (state == BottomSheetBehavior.STATE_DRAGGING) {
                isExpandPossible = true
            }
        }
    }

    private fun addBottomSheetCallback(
        behavior: BottomSheetBehavior<*>,
        callback: (View, Int) -> Unit
    ) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                callback.invoke(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    private fun initObserver() = withViewModel {
        closeEvent.observeFlow {
            expand()
        }
    }

    private fun expandIfStarted() = lifecycleScope.launch {
        // Runs in the fragment's lifecycleScope, so the delayed check is cancelled if the fragment
        // is destroyed within that second.
        delay(1000L)

        if (viewModel.registerStarted.value == true) {
            expand()
        }
    }

    /**
     * Tries the parent, then the target fragment, then the activity, and returns the first that
     * implements the callback, or null so forwarding is skipped.
     */
    private fun findParentListener(): RegisterDetailCallback? =
        parentFragment as? RegisterDetailCallback
            ?: targetFragment as? RegisterDetailCallback
            ?: activity as? RegisterDetailCallback

    override fun close() {
        collapse()
    }

    override fun onRegisterDetail(registerDetail: RegisterDetailModel) {
        viewModel.registerDetail.value = registerDetail
        findParentListener()?.onRegisterDetail(registerDetail)
    }

    override fun onRetry() {
        collapse()
    }

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    companion object : BaseGuideBottomSheetFragment.FragmentTemplate<SelfRegisterBottomSheetFragment>() {
        private val KEY_REGISTER_DETAIL = "KEY_REGISTER_DETAIL"

        override fun argumentKey(): String = KEY_REGISTER_DETAIL
    }
}

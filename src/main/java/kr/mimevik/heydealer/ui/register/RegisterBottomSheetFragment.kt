/*
 * Hosts a RegisterFragment inside the expanded area of a persistent bottom sheet. show() adds the
 * sheet once to a parent's child fragment manager, with the register detail as its argument. The
 * view model reads that argument from saved state, and onViewCreated then attaches the
 * RegisterFragment and forwards every registerDetail value to it. A state callback enables
 * completion only when the sheet is fully expanded, locks dragging while expanded, and hides the
 * keyboard on collapse. It logs an expansion only when a drag came before it. Detail results go up
 * to a RegisterDetailCallback host.
 */
package kr.mimevik.heydealer.ui.register

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import event.EmptyEvent
import app.binding.adapter.hideKeyboard
import app.ui.base.FragmentTemplate
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.library.ui.base.PersistBottomSheetFragment
import register.detail.RegisterDetailCallback
import register.detail.RegisterDetailScreen

@AndroidEntryPoint
class RegisterBottomSheetFragment : Hilt_RegisterBottomSheetFragment<RegisterBottomViewModel, EmptyEvent, ViewDataBinding, ViewDataBinding>(
    R.layout.layout_register_collapse,
    R.layout.layout_register_expand,
    PersistBottomSheetFragment.HeightMode.MATCH
), RegisterDetailScreen {

    override val viewModel: RegisterBottomViewModel by viewModels()

    /**
     * Set on STATE_DRAGGING and cleared on collapse or once logged. A drag, then settling, then
     * expanded logs once; an expansion reached without any drag state does not log.
     */
    private var expandRequested = false

    /**
     * Assigned in attachExpandFragment during onViewCreated. The observer and state callback read
     * it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var registerFragment: RegisterFragment

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    @JvmName("observeLiveDataOf")
    private fun <T> observeLiveData(liveData: androidx.lifecycle.LiveData<T>, action: (T) -> Unit) = liveData.observeLiveData(action)

    override fun close() = closeBottomSheet()

    /**
     * Tries the target fragment, then the parent fragment, then the activity, and uses the first
     * that implements RegisterDetailCallback. If none does, the model is dropped.
     */
    override fun onRegisterDetail(registerDetail: RegisterDetailModel) {
        (targetFragment as? RegisterDetailCallback
            ?: parentFragment as? RegisterDetailCallback
            ?: activity as? RegisterDetailCallback)
            ?.onRegisterDetail(registerDetail)
    }

    override fun onRetry() = closeBottomSheet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 펼친 영역에 등록 프래그먼트를 붙인다
        attachExpandFragment()

        // Must follow attachExpandFragment, because the bound reference
        // registerFragment::setRegisterDetail reads the lateinit field at once.
        withViewModel {
            observeLiveData(
                registerDetail,
                registerFragment::setRegisterDetail
            )
        }

        val b = bottomSheetBehavior()
        b.apply {

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Runs for every state, so completion turns off as soon as the sheet leaves
                    // STATE_EXPANDED, for example while dragging or settling.
                    registerFragment.setCompleteEnabled(newState == BottomSheetBehavior.STATE_EXPANDED)

                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // 드래그로 펼친 경우에만 로그를 남긴다
                            if (expandRequested) {
                                expandRequested = false
                                viewModel.logRegisterFromDragUpFooter()
                            }
                            // Dragging stays off while expanded and is turned back on only in the
                            // collapsed branch.
                            isDraggable = false
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            expandRequested = false
                            // With no focused view, the safe calls make this a no-op.
                            activity?.currentFocus?.hideKeyboard()
                            isDraggable = true
                        }
                        else -> {
                            /* no-op */
                        }
                    }

                    // Kept outside the when, whose else branch ignores STATE_DRAGGING, so a drag
                    // marks the next expansion for logging.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        expandRequested = true
                    }
                }
            })
        }
    }

    private fun attachExpandFragment() {
        // Requires the view model to already hold a detail, which comes from the
        // KEY_REGISTER_DETAIL argument set in show(); otherwise it throws
        // IllegalArgumentException.
        val carModel =
            viewModel.registerDetail.value ?: throw IllegalArgumentException("LiveData value is null: ${viewModel.registerDetail}")
        registerFragment = RegisterFragment.openRegisterFragment(
            this,
            R.id.view_expand,
            carModel,
            false
        )
    }

    companion object : FragmentTemplate<RegisterBottomSheetFragment>() {
        fun show(fragment: Fragment, @IdRes containerId: Int, registerDetail: RegisterDetailModel): RegisterBottomSheetFragment {
            // When findFragment returns an existing sheet, that sheet is returned unchanged and
            // the registerDetail passed here is not applied to it.
            var bottomSheet = findFragment(fragment.childFragmentManager)
            if (bottomSheet == null) {
                bottomSheet = RegisterBottomSheetFragment().apply {
                    arguments = bundleOf(
                        "KEY_REGISTER_DETAIL" to registerDetail
                    )
                }

                // Tags the fragment with the class's simple name and plays the slide-up animation
                // on enter and slide-down on exit.
                fragment.childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_up_1000, R.anim.slide_down_1000)
                    .add(containerId, bottomSheet, RegisterBottomSheetFragment::class.java.simpleName)
                    .commit()
            }

            return bottomSheet
        }
    }
}

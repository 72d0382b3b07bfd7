/*
 * Shows a dialog that cannot be cancelled. Its view model is built from a car hash id and an
 * optional accident description taken from the arguments. Two view-model streams drive it.
 * description opens PartsInfoDialogActivity for that string and leaves the dialog up.
 * uncertainSelection wraps the chosen value in PanelAccidentInfoModel.Uncertain, hands it to the
 * host activity through OnInputAccidentCompleteListener, and dismisses when that succeeds. While
 * shown, the owner activity's window is set not to resize for the keyboard, and dismiss sets it
 * back to resize. show creates the dialog only when none with the same tag is attached.
 */
package kr.mimevik.heydealer.ui.register.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import kr.mimevik.heydealer.R
import app.databinding.InputUncertainAccidentBinding
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.heydealer.ui.register.contract.OnInputAccidentCompleteListener
import kr.mimevik.heydealer.ui.register.partsInfo.PartsInfoDialogActivity
import lib.android.common.util.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InputUncertainAccidentDialogFragment : BaseDialogFragment<InputUncertainAccidentBinding, InputUncertainAccidentViewModel>(R.layout.dialog_input_uncertain_accident) {

    override val viewModel by viewModel<InputUncertainAccidentViewModel> {
        // A missing hash id is logged but not thrown, and a substitute string is passed on. The
        // description is passed as is, including null.
        val hashId: String = arguments?.getString(ARGUMENT_HASH_ID)
            ?: run {
                ErrorLogger.log(IllegalArgumentException("HashId is null"))
                ""
            }
        val description = arguments?.getString(ARGUMENT_ACCIDENT_DESCRIPTION)

        parametersOf(
            hashId,
            description
        )
    }

    init {
        isCancelable = false
    }

    override fun dismiss() {
        // The owner activity's input mode is restored before super.dismiss, while the dialog is
        // still reachable to find that activity. This undoes the ADJUST_NOTHING mode set in
        // onStart.
        dialog?.ownerActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // This changes the owner activity's window, not the dialog's, so the screen behind does
        // not resize for the keyboard. Without an owner activity the call chain does nothing.
        dialog?.ownerActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // Each description received launches the parts-info screen, and the dialog stays open.
            observe(description) { description ->
                description.openPartsInfo()
            }
            // A selection ends the dialog by reporting it as an Uncertain result.
            observe(uncertainSelection) { uncertainSelection ->
                uncertainSelection.completeWithUncertain()
            }
        }
    }

    private fun String?.completeWithUncertain() {
        val accidentInfo = PanelAccidentInfoModel.Uncertain(this)

        (activity as? OnInputAccidentCompleteListener)?.onInputAccidentComplete(accidentInfo)
            ?.also { dismiss() }
            ?: ErrorLogger.log(IllegalStateException("Activity가 OnInputUncertainAccidentCompleteListener를 impl 하고 있지 않아서 데이터를 전달 할 수 없음"))
    }

    private fun String.openPartsInfo() {
        // The description is passed with a fixed true flag.
        PartsInfoDialogActivity.start(
            requireContext(),
            this,
            true
        )
    }

    companion object {
        private const val ARGUMENT_HASH_ID = "ARGUMENT_HASH_ID"
        private const val ARGUMENT_ACCIDENT_DESCRIPTION = "ARGUMENT_ACCIDENT_DESCRIPTION"

        private val TAG: String = InputUncertainAccidentDialogFragment::class.java.simpleName

        private fun findFragment(activity: FragmentActivity): InputUncertainAccidentDialogFragment? {
            return activity.supportFragmentManager.findFragmentByTag(TAG) as? InputUncertainAccidentDialogFragment
        }

        private fun newInstance(
            carHashId: String,
            description: String?
        ) = InputUncertainAccidentDialogFragment()
            .apply {
                // These keys must match the ones read in the viewModel parameter block.
                arguments = bundleOf(
                    ARGUMENT_HASH_ID to carHashId,
                    ARGUMENT_ACCIDENT_DESCRIPTION to description
                )
            }

        fun show(activity: FragmentActivity, hashId: String, description: String?) {
            // If a dialog with this tag is already attached, the call does nothing and the new
            // hash id and description are dropped.
            if (findFragment(activity) == null) {
                newInstance(hashId, description).show(activity.supportFragmentManager, TAG)
            }
        }
    }
}

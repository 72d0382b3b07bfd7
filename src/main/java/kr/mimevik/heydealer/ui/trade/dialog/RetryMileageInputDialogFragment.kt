/*
 * Asks the user for a new mileage for a retry and requires it to exceed the existing one. The
 * Builder writes the existing mileage and approval date into the arguments. Koin passes them to
 * RetryMileageInputViewModel, and the layout binds to that view model. On confirmation
 * validateAndProceed checks the input, and buildItem returns the entered value as the dialog's
 * result.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import android.os.Bundle
import android.view.WindowManager
import app.common.core.util.toastShort
import java.util.Date
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.RetryMileageInputDialogBinding
import kr.mimevik.library.ui.base.dialog.SimpleSkipDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RetryMileageInputDialogFragment : SimpleSkipDialogFragment<Int, RetryMileageInputDialogBinding>() {
    private val contentViewModel: RetryMileageInputViewModel by viewModel {
        parametersOf(
            arguments?.getInt("ARGUMENT_MILEAGE") ?: 0,
            arguments?.getSerializable("ARGUMENT_APPROVED_AT") as? Date,
        )
    }

    override fun buildItem(): Int? {
        return contentViewModel.liveInputMileage.value
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        binding.setViewModel(contentViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * Missing values count as 0, and the check is strict: with an existing 50000 and an input of
     * 50000, the toast is shown and nothing proceeds.
     */
    override fun validateAndProceed() {
        val mileage = contentViewModel.liveMileage.value ?: 0
        val inputMileage = contentViewModel.liveInputMileage.value ?: 0

        if (mileage < inputMileage) {
            super.validateAndProceed()
        } else {
            toastShort("기존 주행거리보다 짧습니다.")
        }
    }

    class Builder(private val mileage: Int, private val approvedAt: Date, private val onConfigure: ((Builder) -> Unit)?) :
        SimpleSkipDialogFragment.Builder<Int, RetryMileageInputDialogBinding>(R.layout.dialog_retry_mileage_input) {
        override fun buildArguments(): Bundle {
            // The configure callback runs before the base arguments are built, so any settings it
            // makes reach the bundle.
            onConfigure?.invoke(this)

            return super.buildArguments().apply {
                putInt("ARGUMENT_MILEAGE", mileage)
                putSerializable("ARGUMENT_APPROVED_AT", approvedAt)
            }
        }

        override fun createFragment(): RetryMileageInputDialogFragment {
            return RetryMileageInputDialogFragment()
        }
    }
}

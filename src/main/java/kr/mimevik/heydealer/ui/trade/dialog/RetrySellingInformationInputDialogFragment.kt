/*
 * Collects a schedule type and detail text for a retried sale and returns them as a
 * RetrySellingInformationItem, together with the mileage passed in. The view model comes from Koin
 * without parameters. The mileage travels only through the fragment arguments that the Builder
 * sets.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import android.os.Bundle
import android.view.WindowManager
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.RetrySellingInformationInputDialogBinding
import kr.mimevik.heydealer.model.RetrySellingInformationItem
import kr.mimevik.library.ui.base.dialog.SimpleSkipDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RetrySellingInformationInputDialogFragment : SimpleSkipDialogFragment<RetrySellingInformationItem, RetrySellingInformationInputDialogBinding>() {
    private val contentViewModel: RetrySellingInformationInputViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        binding.setViewModel(contentViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * Mileage is null only when the fragment has no arguments.
     */
    override fun buildItem(): RetrySellingInformationItem {
        return RetrySellingInformationItem(
            arguments?.getInt("ARGUMENT_MILEAGE"),
            contentViewModel.liveScheduleType.value,
            contentViewModel.liveDetail.value,
        )
    }

    /**
     * The inputs are cleared first and the base validateAndProceed is called next, so the base
     * flow proceeds with an item whose schedule type and detail are null. The base reset runs
     * after that.
     */
    override fun resetInput() {
        contentViewModel.selectScheduleType(null)
        contentViewModel.liveDetail.value = null

        super.validateAndProceed()
        super.resetInput()
    }

    class Builder(private val onConfigure: ((Builder) -> Unit)?) :
        SimpleSkipDialogFragment.Builder<RetrySellingInformationItem, RetrySellingInformationInputDialogBinding>(R.layout.dialog_retry_selling_information_input) {
        /**
         * Defaults to 0. A null passed to setMileage is also written as 0, so setMileage(null)
         * yields ARGUMENT_MILEAGE 0.
         */
        private var mileage: Int? = 0

        override fun buildArguments(): Bundle {
            onConfigure?.invoke(this)

            return super.buildArguments().apply {
                putInt("ARGUMENT_MILEAGE", mileage ?: 0)
            }
        }

        override fun createFragment(): RetrySellingInformationInputDialogFragment {
            return RetrySellingInformationInputDialogFragment()
        }

        fun setMileage(mileage: Int?) {
            this.mileage = mileage
        }
    }
}

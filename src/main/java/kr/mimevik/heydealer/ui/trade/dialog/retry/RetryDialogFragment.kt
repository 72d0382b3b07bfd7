/*
 * A non-cancelable dialog runs the retry flow for a trade car. When its view is created it first
 * shows a confirm notice. Cancelling the notice calls viewModel.onRetry, and confirming it closes
 * the dialog. LiveData from the view model then opens the mileage and selling info sub-dialogs,
 * whose listener callbacks pass the chosen values back to the view model. A message from the view
 * model ends the flow with a toast, a dismiss and a trade navigation event.
 */
package kr.mimevik.heydealer.ui.trade.dialog.retry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RetryBinding
import app.register.RegisterEvent
import app.ui.base.DialogFragmentTemplate
import app.util2.Toaster
import activity.Singleton
import java.util.Date
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.RetryRequirementInfoModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.base.dialog.NewSimpleDialogFragment
import kr.mimevik.heydealer.ui.base.dialog.NewSimpleTextDialogFragment
import app.register.Navigator

@AndroidEntryPoint
internal class RetryDialogFragment : Hilt_RetryDialogFragment<RetryBinding, RetryViewModel, Singleton>(), NewSimpleDialogFragment.Listener, RetryMileageDialogFragment.Listener, RetrySellingInfoDialogFragment.Listener {

    override val viewModel by viewModels<RetryViewModel>()

    companion object : DialogFragmentTemplate<RetryDialogFragment>() {
        private const val KEY_TRADE_CAR = "KEY_TRADE_CAR"
        private const val DIALOG_TAG_NOTICE = "DIALOG_TAG_NOTICE"

        // Shows the dialog instead of returning it, passing the trade car in the arguments under
        // KEY_TRADE_CAR.
        fun newInstance(fragmentManager: FragmentManager, tradeCar: TradeCarModel) {
            val params = arrayOf(
                KEY_TRADE_CAR to tradeCar,
            )
            show(fragmentManager, *params)
        }
    }

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): Pair<RetryBinding, View> {
        val binding = DataBindingUtil.inflate<RetryBinding>(inflater, R.layout.dialog_retry, container, false)
        val view = binding.root
        return binding to view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.DialogTheme_Alert)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it only closes through the
        // listener callbacks or retryComplete.
        isCancelable = false
        showConfirmNoticeDialog()

        withViewModel {
            // The emitted value is destructured into the approval date and the mileage, which go
            // straight to the mileage dialog.
            approvedMileage.observe { (approvedAt, mileage) -> showMileageDialog(approvedAt, mileage) }
            sellingInfo.observe { showSellingInfoDialog() }
            message.observe(::retryComplete)
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    /**
     * Results with any tag other than the notice tag are ignored here.
     */
    override fun onConfirm(tag: String) {
        when (tag) {
            DIALOG_TAG_NOTICE -> {
                dismiss()
            }
        }
    }

    override fun onCancel(tag: String) {
        when (tag) {
            DIALOG_TAG_NOTICE -> {
                viewModel.onRetry()
            }
        }
    }

    /**
     * This parameterless cancel from a sub-dialog listener closes the whole retry dialog, not just
     * the sub-dialog.
     */
    override fun onCancel() {
        dismiss()
    }

    override fun onMileageConfirmed(mileage: Int) {
        // The confirmed mileage value is passed to setSelectedIndex unchanged.
        viewModel.setSelectedIndex(mileage)
    }

    override fun onSellingInfoConfirmed(sellingSchedule: RetryRequirementInfoModel.SellingSchedule?, sellingReason: String?) {
        viewModel.updateSellingSchedule(sellingSchedule, sellingReason)
    }

    /**
     * The message is not shown in the toast; it is only forwarded as the payload of the Trade
     * navigation event.
     */
    private fun retryComplete(message: String) {
        Toaster.showSuccessRes(R.string.retry_complete_toast)
        // The activity is read after dismiss(). Navigation happens only when the host is a
        // Navigator (MainActivity); any other host just gets the toast and the dismiss.
        dismiss()

        (activity as? Navigator)?.let {
            it.navigate(
                RegisterEvent.Trade(message, null)
            )
        }
    }

    private fun showMileageDialog(approvedAt: Date, mileage: Int) {
        RetryMileageDialogFragment.newInstance(
            this,
            approvedAt,
            mileage
        )
    }

    private fun showConfirmNoticeDialog() {
        // Registering the notice under DIALOG_TAG_NOTICE routes its buttons back to onConfirm and
        // onCancel in this fragment.
        NewSimpleTextDialogFragment.TextBuilder {
            content = getText(R.string.retry_confirm_content)
            confirmText = getString(R.string.confirm)
            cancelText = getString(R.string.cancel)
            accent = true
            cancelable = false
        }.showForFragment(this, DIALOG_TAG_NOTICE)
    }

    private fun showSellingInfoDialog() {
        RetrySellingInfoDialogFragment.show(this)
    }
}

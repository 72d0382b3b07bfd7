/*
 * Shows a dialog that lets the user pick a date for the item named by a hash id. Koin builds the
 * view model from that id. After activity creation the fragment observes showDatePickerEvent and
 * opens a picker seeded with the emitted date. The chosen date goes back through
 * viewModel.selectDate.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.common.core.util.logError
import java.util.Calendar
import java.util.Date
import kr.mimevik.heydealer.R
import app.databinding.EnableScheduleSelectBinding
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnableScheduleSelectDialogFragment :
    BaseDialogFragment<EnableScheduleSelectBinding, EnableScheduleSelectViewModel>(R.layout.dialog_enable_schedule_select) {
    companion object {
        val TAG: String = EnableScheduleSelectDialogFragment::class.java.simpleName

        /**
         * Shows the dialog at once under the given tag instead of returning it, and the hash id
         * travels in the arguments bundle.
         */
        fun newInstance(hashId: String, fragmentManager: FragmentManager, tag: String) {
            EnableScheduleSelectDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("ARGUMENT_HASH_ID", hashId)
                }
            }.show(fragmentManager, tag)
        }
    }

    override val viewModel: EnableScheduleSelectViewModel by viewModel {
        parametersOf(
            arguments?.getString("ARGUMENT_HASH_ID", "") ?: run {
                logError("EnableScheduleSelectDialogFragment hashId is null")
                dismiss()
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        withViewModel {
            observe(showDatePickerEvent, this@EnableScheduleSelectDialogFragment::showDatePickerDialog)
        }
    }

    private fun showDatePickerDialog(value: Date) {
        val context = context ?: return
        val calendar = Calendar.getInstance().apply { time = value }
        DatePickerDialog(
            context,
            R.style.HeyDealer_DatePickerDialog,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calendar.set(year, monthOfYear, dayOfMonth)

                // The seeded calendar is reused, so the time of day from the emitted date is kept
                // and only year, month and day change.
                viewModel.selectDate(calendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
            .apply {
                // Days before today are disabled, because the minimum is the current moment.
                datePicker.minDate = Calendar.getInstance().timeInMillis
            }
            .show()
    }
}

/*
 * Shows a modal dialog that offers three scheduling windows and reports the chosen one to the
 * hosting TradeActivity. newInstance stores a base Date in the arguments. onActivityCreated reads
 * that date through getDateAfterDays to label the two-day and ten-day options, then wires all
 * three options to selectSchedule. It also blocks outside taps and the back key, so the only way
 * out is a choice. A choice dismisses the dialog first and then notifies the activity; if the host
 * is not a TradeActivity, the notification is skipped without any message.
 */
package kr.mimevik.heydealer.ui.trade.dialog

import android.os.Bundle
import android.view.KeyEvent
import app.common.base.util.SnackbarUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kr.mimevik.heydealer.R
import app.databinding.DualItemBinding
import kr.mimevik.heydealer.enums.ScheduleChoiceModel
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.heydealer.ui.base.mvvm.PhotoDetailViewModel
import kr.mimevik.heydealer.ui.trade.TradeActivity

class ScheduleChoiceDialogFragment : BaseDialogFragment<DualItemBinding, PhotoDetailViewModel>(
    layoutId = R.layout.dialog_schedule_choice
) {
    companion object {
        private const val ARGUMENT_SELECTED_AT = "ARGUMENT_SELECTED_AT"

        private val TAG = ScheduleChoiceDialogFragment::class.java.simpleName

        fun getTAG(): String = TAG

        /**
         * The date is stored as a Serializable argument, so it is restored with the fragment's
         * arguments. If it is missing, getDateAfterDays falls back to the current time.
         */
        fun newInstance(selectedAt: Date): ScheduleChoiceDialogFragment {
            return ScheduleChoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_SELECTED_AT, selectedAt)
                }
            }
        }
    }

    override val viewModel = PhotoDetailViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Along with the key listener below, this makes picking a schedule the only way to close
        // the dialog.
        isCancelable = false

        binding.run {
            withIn2Days.date = getDateAfterDays(2).formatDate()
            withIn10Days.date = getDateAfterDays(10).formatDate()

            withIn2Days.root.setOnClickListener {
                selectSchedule(ScheduleChoiceModel.WITH_IN_2_DAYS)
            }
            withIn10Days.root.setOnClickListener {
                selectSchedule(ScheduleChoiceModel.WITH_IN_10_DAYS)
            }

            laterThan10Days.setOnClickListener {
                selectSchedule(ScheduleChoiceModel.LATER_THAN_10_DAYS)
            }
        }

        // The back key does not close the dialog; a schedule has to be chosen
        dialog?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    handleBackKey()
                    true
                }
                else -> false
            }
        }
    }

    private fun selectSchedule(scheduleModel: ScheduleChoiceModel) {
        dismissWithChoice(scheduleModel)
    }

    private fun handleBackKey() {
        showRequiredToast()
    }

    private fun dismissWithChoice(scheduleModel: ScheduleChoiceModel) {
        dismiss()
        (activity as? TradeActivity)?.onScheduleChoiceSelected(scheduleModel)
    }

    private fun showRequiredToast() {
        SnackbarUtil.showToast("일정입력은 필수사항입니다")
    }

    private fun Date.formatDate(): String {
        // Example: a base date of 3/5 plus two days gives 3/7. It is rendered as "~3/7(", then the
        // Korean short weekday name, then ")", then the literal suffix. M and d are not
        // zero-padded.
        val dateFormat = SimpleDateFormat("~M/d(E) 이전", Locale.KOREA)

        return dateFormat.format(this)
    }

    private fun getDateAfterDays(days: Int): Date {
        val date = arguments?.getSerializable(ARGUMENT_SELECTED_AT) as? Date ?: Date()

        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)

        return calendar.time
    }
}

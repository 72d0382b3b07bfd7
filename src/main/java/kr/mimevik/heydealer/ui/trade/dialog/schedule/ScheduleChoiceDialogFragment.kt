/*
 * Shows a bottom dialog that the user cannot dismiss and that requires them to pick an expected
 * trade schedule. The labels are day offsets from a base date passed in the arguments. The date is
 * read lazily by selectedAt and turned into label text by the Calendar helper and the formatters.
 * Each tap dismisses the dialog and hands a ScheduleChoiceModel to the first Listener found.
 * Pressing back shows a toast instead of closing. The companion show stores the date under the
 * argument key that selectedAt reads.
 */
package kr.mimevik.heydealer.ui.trade.dialog.schedule

import activity.Singleton
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.DualItemBinding
import app.mvvm.DefaultViewModel
import app.ui.base.DialogFragmentTemplate
import app.util2.ErrorHandler
import app.util2.Toaster
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.ScheduleChoiceModel
import kr.mimevik.library.mvvm.LibraryBottomDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScheduleChoiceDialogFragment :
    LibraryBottomDialogFragment<DualItemBinding, DefaultViewModel, Singleton>(R.layout.dialog_schedule_choice) {

    // Read from the arguments on first use; falls back to the time the fragment was created.
    private val selectedAt: Date by run {
        // This value is captured when the property's delegate is created, so the fallback is the
        // fragment's construction time, not the first access.
        val defaultValue: Date? = Date()
        lazy {
            // This throws if selectedAt is used before arguments are attached.
            val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
            val value = bundle.get(ARGUMENT_SELECTED_AT)
            var date: Date? = null
            if (value != null) {
                date = value as? Date
                // A present value that is not a Date is only reported, not thrown, and the code
                // then falls through to the default.
                if (date == null) {
                    ErrorHandler.handleError(
                        IllegalArgumentException(
                            "[존재할 수 없는 case]" + "${value.javaClass}가 ${Date::class.java} 타입이 아님"
                        )
                    )
                }
            }
            date ?: defaultValue ?: throw IllegalArgumentException("Bundle.get($ARGUMENT_SELECTED_AT)에 값이 없음")
        }
    }
    override val viewModel: DefaultViewModel = DefaultViewModel()

    /**
     * Calendar handles month rollover, so selectedAt of 3월 30일 plus 3 gives 4월 2일.
     */
    private fun getDateAfterDays(addDays: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = selectedAt
        calendar.add(Calendar.DATE, addDays)
        return calendar.time
    }

    /**
     * For example, 5월 1일 gives "5월 4일 ~ 11일". The end shows only the day, so 5월 25일 gives "5월 28일
     * ~ 4일".
     */
    private fun getDateRangeText(): String {
        val startDate = getDateAfterDays(3)
        val endDate = getDateAfterDays(10)

        val startFormatter = SimpleDateFormat("M월 d일", Locale.KOREA)
        val endFormatter = SimpleDateFormat("d일", Locale.KOREA)

        return "${startFormatter.format(startDate)} ~ ${endFormatter.format(endDate)}"
    }

    /**
     * For example, selectedAt of 5월 1일 yields "~ 5월 3일".
     */
    private fun getEndDateText(): String {
        val endDate = getDateAfterDays(2)
        val formatter = SimpleDateFormat("~ M월 d일", Locale.KOREA)
        return formatter.format(endDate)
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touches outside the dialog do nothing; the back key is intercepted separately below.
        this.setCancelable(false)

        binding.apply {
            // The second item means within 2 days and the first means within 10 days, matching the
            // click handlers below.
            secondItemView.setDateText(getEndDateText())
            firstItemView.setDateText(getDateRangeText())

            secondItemView.root.setOnClickListener {
                notifyChoice(ScheduleChoiceModel.WithIn2Days)
            }

            firstItemView.root.setOnClickListener {
                notifyChoice(ScheduleChoiceModel.WithIn10Days)
            }

            titleView.setOnClickListener {
                notifyChoice(ScheduleChoiceModel.LaterThan10Days())
            }
        }

        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) showRequiredError()
                true
            } else {
                false
            }
        }
    }

    private fun showRequiredError() {
        Toaster.showDefault("일정입력은 필수사항입니다")
    }

    private fun notifyChoice(model: ScheduleChoiceModel) {
        // The dialog dismisses before it looks up a listener, in the order parent, target,
        // activity. If none of them implements Listener, the choice is dropped.
        dismiss()
        ((parentFragment as? Listener)
            ?: (targetFragment as? Listener)
            ?: (activity as? Listener))
            ?.onScheduleChosen(model)
    }

    interface Listener {
        fun onScheduleChosen(model: ScheduleChoiceModel)
    }

    companion object : DialogFragmentTemplate<ScheduleChoiceDialogFragment>() {
        private const val ARGUMENT_SELECTED_AT = "ARGUMENT_SELECTED_AT"

        /**
         * The date travels in the arguments bundle and is read back through selectedAt.
         */
        fun show(targetFragment: Fragment, selectedAt: Date) {
            show(
                targetFragment,
                ARGUMENT_SELECTED_AT to selectedAt
            )
        }
    }
}

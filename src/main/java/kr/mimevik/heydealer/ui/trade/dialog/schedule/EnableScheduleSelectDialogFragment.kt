/*
 * A dialog for choosing an available schedule and reason that cannot be dismissed by cancelling.
 * It turns view-model events into UI actions. A picker event opens a date picker seeded with the
 * given date, and the picked date goes back through setSaleDate. Invalid input shows a toast, and
 * update success asks the view model to show a confirmation toast. The companion show() refuses to
 * add a second copy while one tagged instance is visible. It then passes the hash id in the
 * arguments, sets the target fragment and shows the dialog, and for types with needSave it clears
 * a per-hash preference flag.
 */
package kr.mimevik.heydealer.ui.trade.dialog.schedule

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import activity.Singleton
import app.prefs.PreferenceStore
import app.util2.Toaster
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.EnableScheduleSelectTypeModel
import app.databinding.EnableScheduleSelectBinding

/**
 * 가능 일정 및 이유 선택 다이얼로그 Fragment
 */
@AndroidEntryPoint
class EnableScheduleSelectDialogFragment :
    Hilt_EnableScheduleSelectDialogFragment<EnableScheduleSelectBinding, EnableScheduleSelectViewModel, Singleton>(R.layout.dialog_enable_schedule_select) {

    /**
     * Scoped to this fragment, so the view model lives as long as the dialog does.
     */
    override val viewModel: EnableScheduleSelectViewModel by viewModels()

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 다이얼로그 설정
        isCancelable = false

        // ViewModel 바인딩
        viewModel.let { model ->
            // DatePicker 이벤트 관찰
            model.pickerEvents.observe { date ->
                showDatePickerDialog(date)
            }

            model.invalidInputEvents.observe {
                showInputRequiredMessage()
            }

            model.updateSuccess.observe {
                // 성공 메시지 표시
                model.showSuccessToast(R.string.schedule_choice_complete)
            }

        }
    }


    /**
     * 날짜 선택 다이얼로그 표시
     */
    private fun showDatePickerDialog(initialDate: Date) {
        // Returns silently when the fragment is not attached to a context.
        val ctx = context ?: return
        val calendar = Calendar.getInstance()
        // Seeds the picker's initial year, month and day from the given date.
        calendar.time = initialDate

        DatePickerDialog(
            ctx, R.style.HeyDealer_DatePickerDialog,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // set(year, month, day) changes only the date fields, so the time of day from
                // initialDate carries into the saved date.
                viewModel.setSaleDate(calendar.time)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The minimum is the current instant, which blocks past days while leaving today
            // selectable.
            datePicker.minDate = Calendar.getInstance().timeInMillis
        }.show()
    }


    /**
     * 입력 유효성 검사 메시지 표시
     */
    private fun showInputRequiredMessage() {
        Toaster.showDefaultRes(R.string.please_input_enable_schedule_and_reason)
    }


    companion object {
        /**
         * This one tag is used both to show the dialog and to look it up in isShowing.
         */
        private val TAG = EnableScheduleSelectDialogFragment::class.java.simpleName

        /**
         * TAG 반환
         */
        fun getTag(): String = TAG

        /**
         * 현재 보이는 상태인지 확인
         */
        private fun isShowing(fragmentManager: FragmentManager): Boolean {
            // No fragment with the tag, or one whose dialog is null or hidden, gives false, so a
            // new dialog is allowed.
            return fragmentManager.findFragmentByTag(TAG)?.run {
                this is EnableScheduleSelectDialogFragment && dialog?.isShowing == true
            } == true
        }

        /**
         * 새 인스턴스 생성
         */
        private fun newInstance(tradeHashId: String): EnableScheduleSelectDialogFragment {
            return EnableScheduleSelectDialogFragment().apply {
                arguments = bundleOf(
                    "KEY_CAR_HAH_ID" to tradeHashId
                )
            }
        }

        /**
         * 다이얼로그 표시 메서드
         *
         * @param targetFragment 결과를 전달받을 프래그먼트
         * @param hashId 거래 해시 ID
         * @param type 스케줄 선택 유형
         */
        fun show(targetFragment: Fragment, hashId: String, type: EnableScheduleSelectTypeModel) {
            val fragmentManager = targetFragment.parentFragmentManager
            // An early return keeps repeated calls from stacking duplicate dialogs.
            if (isShowing(fragmentManager)) return

            // 인스턴스 생성 및 설정
            val dialogFragment = newInstance(hashId)
            // Activity.RESULT_OK is passed as the request code.
            dialogFragment.setTargetFragment(targetFragment, Activity.RESULT_OK)

            // 다이얼로그 표시 및 상태 저장
            dialogFragment.show(fragmentManager, TAG)

            // The preference flag is cleared only after the dialog has been handed to the fragment
            // manager.
            if (type.needSave) {
                PreferenceStore.clearScheduleSelectDialogNeeded(hashId)
            }
        }
    }
}

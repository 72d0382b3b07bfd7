/*
 * Shows a dialog that cannot be cancelled, where the user types an uncertain accident description
 * for a car. It is backed by InputUncertainAccidentViewModel, which reads the car hash id and an
 * optional prefilled description saved under the keys that the companion's show calls pass. The
 * fragment observes two one-shot event streams from the view model. A parts-info request opens
 * PartsInfoDialogActivity for the car. A submit event wraps the text in
 * PanelAccidentInfoModel.Uncertain and hands it to the first AccidentInfoListener found. While the
 * dialog is resumed, the owning activity's soft input mode is set to adjust nothing, and dismiss
 * sets it back to adjust resize.
 */
package kr.mimevik.heydealer.ui.register.self.dialog

import register.accident.AccidentInfoListener
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import event.EmptyEvent
import app.databinding.InputUncertainAccidentBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.PanelAccidentInfoModel
import kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoDialogActivity
import app.ui.base.DialogFragmentTemplate
import app.util2.ErrorHandler

class InputUncertainAccidentDialogFragment :
    Hilt_InputUncertainAccidentDialogFragment<InputUncertainAccidentBinding, InputUncertainAccidentViewModel, EmptyEvent>(R.layout.dialog_input_uncertain_accident) {

    private val viewModelDelegate by viewModels<InputUncertainAccidentViewModel>()

    override val viewModel: InputUncertainAccidentViewModel
        get() = viewModelDelegate

    init {
        // Back press and outside touches do not close the dialog, so in the shown code it closes
        // only through dismiss after a listener has received the result.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            // Both observers are registered in onViewCreated, so events are delivered to the
            // current view, and a recreated view registers them again.
            partsInfoEvents.observe { openPartsInfo(it) }
            submitEvents.observe { sendUncertainAccident(it) }
        }
    }

    override fun handleEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    private fun openPartsInfo(carHashId: String) {
        PartsInfoDialogActivity.launch(requireContext(), carHashId, true)
    }

    private fun sendUncertainAccident(accidentDescription: String) {
        val accidentInfo = PanelAccidentInfoModel.Uncertain(accidentDescription)
        // 부모 프래그먼트, 타겟 프래그먼트, 액티비티 순으로 리스너를 찾음
        ((parentFragment as? AccidentInfoListener) ?: (targetFragment as? AccidentInfoListener) ?: (activity as? AccidentInfoListener))
            ?.let { listener ->
                listener.onAccidentInfoSelected(accidentInfo)
                // The dialog is dismissed only after a listener accepts the result. If no listener
                // is found, the error is recorded and the dialog stays open, with no way to cancel
                // it.
                dismiss()
            } ?: run {
            ErrorHandler.recordError(IllegalStateException("Activity가 OnInputUncertainAccidentCompleteListener를 impl 하고 있지 않아서 데이터를 전달 할 수 없음"))
        }
    }

    override fun dismiss() {
        // 닫을 때 소유 액티비티의 입력 모드를 ADJUST_RESIZE 로 설정
        dialog?.ownerActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The mode is reset before super.dismiss(), while the dialog and its owner activity are
        // still reachable through the dialog property.
        super.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // 표시 중에는 키보드가 소유 액티비티의 레이아웃을 조정하지 않도록 함
        dialog?.ownerActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    companion object : DialogFragmentTemplate<InputUncertainAccidentDialogFragment>() {
        /**
         * Showing the dialog through the target fragment lets sendUncertainAccident find that
         * fragment as the listener. A null accidentDescription leaves the input field empty.
         */
        fun newInstance(targetFragment: Fragment, hashId: String, accidentDescription: String?): InputUncertainAccidentDialogFragment {
            return show(
                targetFragment,
                InputUncertainAccidentViewModel.KEY_CAR_HASH_ID to hashId,
                InputUncertainAccidentViewModel.KEY_ACCIDENT_DESCRIPTION to accidentDescription,
            ) as InputUncertainAccidentDialogFragment
        }

        /**
         * In this overload the dialog is shown on the activity's support fragment manager, so the
         * activity itself is expected to implement AccidentInfoListener.
         */
        fun newInstanceForActivity(activity: FragmentActivity, hashId: String, accidentDescription: String?): InputUncertainAccidentDialogFragment {
            return show(
                activity.supportFragmentManager,
                InputUncertainAccidentViewModel.KEY_CAR_HASH_ID to hashId,
                InputUncertainAccidentViewModel.KEY_ACCIDENT_DESCRIPTION to accidentDescription,
            ) as InputUncertainAccidentDialogFragment
        }
    }
}

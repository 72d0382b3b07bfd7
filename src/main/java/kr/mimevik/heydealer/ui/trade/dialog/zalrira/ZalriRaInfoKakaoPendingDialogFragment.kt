/*
 * Shows a bottom sheet that waits while a Kakao authentication is pending. The user cannot close
 * it with the back key or by dragging it. The companion's newInstance shows it with the car hash
 * id, the required info and the KakaoAuthModel as arguments. On view creation it reads that
 * KakaoAuthModel and passes it to the view model. Each completeEvents emission is then passed to
 * the first ActionListener found among the parent fragment, the target fragment and the activity,
 * while view-model events either dismiss the dialog or are reported as impossible.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.zalrira.listeners.ActionListener
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import kr.mimevik.heydealer.model.KakaoAuthModel
import app.util2.ErrorHandler
import app.ui.base.DialogFragmentTemplate
import androidx.fragment.app.DialogFragment
import app.databinding.ZalriRaKakaoBinding

@AndroidEntryPoint
class ZalriRaInfoKakaoPendingDialogFragment :
    Hilt_ZalriRaInfoKakaoPendingDialogFragment<ZalriRaKakaoBinding, ZalriRaInfoRequiredKakaoViewModel, ZalriRaInfoRequiredKakaoViewModel.ViewEvent>(
        R.layout.dialog_home_tax_info_kakao_pending
    ) {

    override val viewModel: ZalriRaInfoRequiredKakaoViewModel by viewModels()

    override fun handleEvent(event: ZalriRaInfoRequiredKakaoViewModel.ViewEvent) {
        when (event) {
            // ShowPending only goes to ErrorHandler and nothing else happens, because the request
            // would be to show this same waiting screen again.
            ZalriRaInfoRequiredKakaoViewModel.ViewEvent.Dismiss -> dismiss()
            is ZalriRaInfoRequiredKakaoViewModel.ViewEvent.ShowPending -> ErrorHandler.handleError(
                IllegalArgumentException("[존재할 수 없는 case]카카오톡 간편인증 대기화면에서 다시 이 화면을 보여주도록 요청할 수 없음")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DialogFragment's setCancelable(false) also stops a touch outside the sheet from
        // cancelling it.
        isCancelable = false // backKeyPress 막기

        // 사용자의 터치(드래그)로 bottomSheet가 축소되는 것을 막기
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // If the dialog is not a BottomSheetDialog, the safe cast gives null and this block is
            // skipped.
            isDraggable = false
            // Forcing the expanded state opens the sheet fully, and with dragging off it cannot
            // then be collapsed.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // @formatter:off
        withViewModel {
            // Missing arguments throw during view setup; newInstance always supplies them.
            val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
            // This is an untyped lookup, so the value is type-checked below before use.
            val value = bundle.get("KEY_KAKAO_AUTH")
            var auth: KakaoAuthModel? = null
            if (value != null) {
                // A value of another type is reported and treated as missing
                val typedValue = value as? KakaoAuthModel
                if (typedValue == null) {
                    ErrorHandler.handleError(
                        IllegalArgumentException(
                            "[존재할 수 없는 case]" + "${value.javaClass}가 ${KakaoAuthModel::class.java} 타입이 아님"
                        )
                    )
                } else {
                    auth = typedValue
                }
            }
            // Both a missing key and a value of the wrong type end here, and a wrong-typed value
            // has already been reported once above.
            if (auth == null) {
                throw IllegalArgumentException("Bundle.get(KEY_KAKAO_AUTH)에 값이 없음")
            }
            // This is reached only with a non-null auth, so the view model always receives a
            // model.
            onKakaoAuthReceived(auth)
            // The listener is looked up again on every completion, so a host attached later is
            // still found.
            completeEvents.observe {
                val listener = parentFragment as? ActionListener
                    ?: targetFragment as? ActionListener
                    ?: activity as? ActionListener
                // If no host implements ActionListener, completion is silently ignored.
                listener?.onAction()
            }
        }
        // @formatter:on
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // region: companion
    companion object: DialogFragmentTemplate<ZalriRaInfoKakaoPendingDialogFragment>() {

        // @formatter:off
        fun newInstance(fragmentManager: FragmentManager, carHashId: String, zalriRaInfo: ZalriRaInfoModel.Required, kakaoAuth: KakaoAuthModel): DialogFragment = show(
            fragmentManager,
            "KEY_CAR_HASH_ID" to carHashId,
            "KEY_HOME_TAX_INFO" to zalriRaInfo,
            "KEY_KAKAO_AUTH" to kakaoAuth,
            // @formatter:on
        )
    }
    // endregion: companion
}

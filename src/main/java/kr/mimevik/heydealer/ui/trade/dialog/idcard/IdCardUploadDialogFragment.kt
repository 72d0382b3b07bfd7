/*
 * Runs the ID card image upload as a bottom sheet that cannot be cancelled and stays fully
 * expanded. Images picked in the upload view go through its listener to the view model, and the
 * view model answers with the events handled below. Going back resets the view, opening the picker
 * reloads images, and an information request opens the privacy dialog as a child. Completion
 * notifies the first UploadCallback it finds and then closes the sheet. Setup runs in
 * onViewCreated after the base setup in super.
 */
package kr.mimevik.heydealer.ui.trade.dialog.idcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.IdCardUploadBinding
import app.idcard.listeners.UploadCallback
import app.ui.base.DialogFragmentTemplate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kr.mimevik.heydealer.R

@AndroidEntryPoint
class IdCardUploadDialogFragment :
    Hilt_IdCardUploadDialogFragment<IdCardUploadBinding, IdCardUploadViewModel, IdCardUploadViewModel.IdCardUploadEvent>(
        R.layout.dialog_id_card_upload,
    ) {

    override val viewModel by viewModels<IdCardUploadViewModel>()

    override fun handleEvent(event: IdCardUploadViewModel.IdCardUploadEvent) {
        when (event) {
            IdCardUploadViewModel.IdCardUploadEvent.NavigateBackEvent -> {
                binding.uploadView.reset()
            }

            IdCardUploadViewModel.IdCardUploadEvent.UploadCompleteEvent -> {
                // Lookup checks the parent fragment, then the target fragment, then the activity.
                // If none of them implements UploadCallback, the notification is skipped but the
                // dialog still dismisses.
                parentCallback()?.onUploadComplete()
                dismiss()
            }

            IdCardUploadViewModel.IdCardUploadEvent.OpenPickerEvent -> {
                binding.uploadView.reloadImages()
            }

            IdCardUploadViewModel.IdCardUploadEvent.ShowInformationEvent -> {
                IdCardThirdProvidePrivacyDialogFragment.show(childFragmentManager)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheet()
        bindUploadListener()
    }

    // The callback may be the parent fragment, the target fragment or the hosting activity
    private fun parentCallback(): UploadCallback? =
        parentFragment as? UploadCallback
            ?: targetFragment as? UploadCallback
            ?: activity as? UploadCallback

    private fun setupBottomSheet() {
        // With isCancelable false and isHideable false, back press, outside touch and swipe-down
        // cannot close the sheet. In this class, only the completion event calls dismiss.
        isCancelable = false
        // If no behavior is returned, the apply block is skipped and the sheet keeps its default
        // hide and state settings.
        getBottomSheetBehavior()?.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun bindUploadListener() {
        binding.uploadView.setUploadListener { imagePaths, imageByteArrays ->
            viewModel.uploadImageFiles(imagePaths, imageByteArrays)
        }
    }

    /**
     * This overload packs the car hash id as a key-value argument under "KEY_CAR_HASH_ID" and
     * casts the fragment returned by the template's show to this type.
     */
    companion object : DialogFragmentTemplate<IdCardUploadDialogFragment>() {
        /**
         * 본인인증 이미지 등록 다이얼로그를 보여줍니다.
         *
         * @param fragmentManager 다이얼로그를 보여줄 프래그먼트 매니저
         * @param carHashId 차량 고유 식별자
         *
         * @return 화면에 표시한 다이얼로그 프래그먼트
         * */
        fun show(
            fragmentManager: FragmentManager,
            carHashId: String,
        ): IdCardUploadDialogFragment = show(
            fragmentManager,
            "KEY_CAR_HASH_ID" to carHashId,
        ) as IdCardUploadDialogFragment
    }
}

/*
 * Shows a car-registration profile that is passed in through the fragment arguments, binds it to
 * the layout, and sends taps to closing the dialog, opening the profile's background image, or
 * starting a chat. The companion's show hands the profile in under ARGUMENT_PROFILE. The lazy
 * profile property reads it back under the same key the first time it is used, which happens in
 * onViewCreated.
 */
package kr.mimevik.heydealer.ui.register.self.dialog

import activity.Singleton
import android.os.Bundle
import android.view.View
import app.databinding.RegisterCarProfileBinding
import app.mvvm.DefaultViewModel
import app.util2.ErrorHandler
import androidx.fragment.app.Fragment
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.model.RegisterCarEtcModel.RegisterCarProfile
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.library.ui.common.PhotoDetailActivity
import app.ui.base.DialogFragmentTemplate

class GuideProfileDialog : BaseDialogFragment<RegisterCarProfileBinding, DefaultViewModel, Singleton>(
    R.layout.dialog_register_guide_profile
) {
    override val viewModel = DefaultViewModel()
    /**
     * Resolved on first access, which needs the arguments to be attached; null arguments or an
     * absent key throw IllegalArgumentException.
     */
    private val profile: RegisterCarProfile by lazy {
        val arguments = requireNotNull(arguments) { "arguments 가 null일 수 없음" }
        val value = arguments.get(ARGUMENT_PROFILE)
        // A value of the wrong type is reported and then treated as missing
        if (value != null && value !is RegisterCarProfile) {
            ErrorHandler.handleError(
                IllegalArgumentException(
                    "[존재할 수 없는 case]" +
                        "${value.javaClass}가 ${RegisterCarProfile::class.java} 타입이 아님",
                ),
            )
        }
        // as? turns a mismatched type into null, so after the report above this throws just as it
        // does for a missing value.
        requireNotNull(value as? RegisterCarProfile) { "Bundle.get($ARGUMENT_PROFILE)에 값이 없음" }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    companion object : DialogFragmentTemplate<GuideProfileDialog>() {
        private const val ARGUMENT_PROFILE = "ARGUMENT_PROFILE"

        /**
         * The key must match the one profile reads, or the lookup fails when the view is created.
         */
        fun show(fragment: Fragment, profile: RegisterCarProfile) {
            show(fragment, ARGUMENT_PROFILE to profile)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()

        // The first read of profile happens here, so a missing or wrong argument surfaces as soon
        // as the view is created.
        binding.setProfile(profile)
    }

    private fun bindClickListeners() = with(binding) {
        icon.setOnClickListener(::handleCloseClick)
        // arrow and avatar both open the same backgroundImageUrl in the photo viewer.
        arrow.setOnClickListener(::openBackgroundPhoto)
        avatar.setOnClickListener(::openBackgroundPhotoDetail)
        container.setOnClickListener(::openChatFlow)
    }

    private fun handleCloseClick(v: View) {
        dismiss()
    }

    private fun openBackgroundPhoto(v: View) {
        PhotoDetailActivity.launch(requireContext(), profile.backgroundImageUrl)
    }

    private fun openBackgroundPhotoDetail(v: View) {
        PhotoDetailActivity.launch(requireContext(), profile.backgroundImageUrl)
    }

    private fun openChatFlow(l: View) {
        // Starts the chat tagged with the REGISTER_PROFILE referrer without dismissing this
        // dialog.
        ChatFlowActivity.startChat(requireContext(), ChatReferrerTypeModel.REGISTER_PROFILE)
    }
}

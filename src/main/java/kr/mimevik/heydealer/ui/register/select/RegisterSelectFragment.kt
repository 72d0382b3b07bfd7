/*
 * Screen whose view model posts a self-registration or pre-inspection event, which the fragment
 * forwards to the first RegisterInfoCallback it finds. It shows a thumbnail image until its video
 * renders the first frame. onCancel and onConfirm from ActionCallback switch between the video and
 * the image.
 */
package kr.mimevik.heydealer.ui.register.select

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.callback.ActionCallback
import app.callback.RegisterInfoCallback
import activity.Singleton
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.SelectRegisterInfoModel
import app.ui.base.FragmentTemplate
import app.databinding.RegisterSelectBinding
import kr.mimevik.heydealer.ui.base.view.VideoImageView

class RegisterSelectFragment :
    Hilt_RegisterSelectFragment<RegisterSelectBinding, RegisterSelectViewModel, Singleton>(R.layout.fragment_register_select),
    ActionCallback {
    /**
     * Scoped to this fragment, so the observed events come from a view model belonging to this
     * screen alone.
     */
    override val viewModel by viewModels<RegisterSelectViewModel>()

    override fun releaseResources() = Unit

    override fun onCancel() {
        binding.videoView.isVisible = true
    }

    /**
     * Confirming leaves only the image shown; cancelling shows the video again but does not hide
     * the image.
     */
    override fun onConfirm() {
        binding.imageView.isVisible = true
        binding.videoView.isVisible = false
    }

    override fun handleViewEvent(event: Singleton) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewModel {
            preInspectionEventLive.observeFlow {
                // Pre-inspection asks the callback to dismiss and passes no register info.
                findListener()?.onDismiss()
            }

            selfRegisterEventLive.observeFlow {
                // Self registration passes SelectRegisterInfoModel.Self; nothing happens when no
                // callback is found.
                findListener()?.onRegisterInfo(SelectRegisterInfoModel.Self)
            }
        }

        // 동영상이 재생되어 첫 프레임이 그려질 때까지 썸네일을 보이게 함
        setupFirstFrameListener()
    }

    /**
     * Checks the parent fragment, then the target fragment, then the activity, and uses the first
     * that implements RegisterInfoCallback.
     */
    private fun findListener(): RegisterInfoCallback? =
        (parentFragment as? RegisterInfoCallback)
            ?: (targetFragment as? RegisterInfoCallback)
            ?: (activity as? RegisterInfoCallback)

    private fun setupFirstFrameListener() {
        // The video can play on after this view is destroyed (a fragment transition fades the
        // view out in its overlay), so the listener holds its own thumbnail, not binding.
        val thumbnail = binding.imageView
        binding.videoView.setFirstFrameListener(object : VideoImageView.FirstFrameListener {
            override fun onRenderedFirstFrame() {
                thumbnail.isVisible = false
            }
        })
    }

    companion object : FragmentTemplate<RegisterSelectFragment>()
}

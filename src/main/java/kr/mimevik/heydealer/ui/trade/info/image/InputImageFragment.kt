/*
 * Shows a muted intro video that moves the layout to its end state after playback, then turns
 * view-model events into screens and actions: opening car info for editing, picking images, asking
 * for permissions, running a verification screen or dismissing the host. Events arrive through
 * handleViewEvent, and picked images go back to the view model as URI strings. The player is
 * created in onViewCreated and released in onDestroyView, so it only exists while the view does.
 * Both permission requests share a listener built from the view model's carHashId and the injected
 * use case.
 */
package kr.mimevik.heydealer.ui.trade.info.image

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.FragmentTemplate
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.databinding.InputImageBinding
import permission.dialog.PermissionRequestDialog
import app.util2.GalleryUtil
import callback.Dismissible
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.carinfo.CarInfoActivity
import kr.mimevik.heydealer.ui.register.verify.ExperimentalVerifyActivity
import app.binding.time.addOnPlaybackEndedListener
import app.binding.time.setMediaUri
import permission.PermissionType
import prisadex.SendPrisaDexListener
import app.prefs.PermissionChecker
import usecase.UpdateRegisterUseCase

class InputImageFragment : Hilt_InputImageFragment<InputImageBinding, InputImageViewModel, InputImageViewModel.Event>(R.layout.fragment_input_image) {

    companion object : FragmentTemplate<InputImageFragment>() {
        /**
         * Adds a new instance to the container with the trade car stored under "KEY_TRADE_CAR",
         * then casts the result of addToContainer to this fragment type.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            containerId: Int,
            tradeCar: TradeCarModel
        ): InputImageFragment {
            return addToContainer(
                fragmentManager,
                containerId,
                "KEY_TRADE_CAR" to tradeCar
            ) as InputImageFragment
        }
    }

    override val viewModel: InputImageViewModel by viewModels()

    override fun releaseResources() = Unit

    /**
     * Set only between onViewCreated and onDestroyView and kept here so it can be released with
     * the view.
     */
    private var player: SimpleExoPlayer? = null

    @Inject
    lateinit var logPermissionUseCase: UpdateRegisterUseCase

    /**
     * Suspends until PermissionChecker answers, and returns whether the gallery permission is
     * granted.
     */
    private suspend fun requestGalleryPermission(): Boolean =
        PermissionChecker.checkGranted(
            requireActivity(),
            PermissionType.GALLERY.toPermission(),
            createPickerRequest()
        )

    /**
     * Builds a new listener on each call, tied to the view lifecycle's scope rather than the
     * fragment's.
     */
    private fun createPickerRequest(): PermissionRequestDialog.Listener =
        SendPrisaDexListener(viewModel.carHashId, viewLifecycleOwner.lifecycleScope, logPermissionUseCase)

    private fun finishHost() {
        // Looks for a Dismissible host in this order: parent fragment, target fragment, activity.
        // If none matches, nothing is dismissed.
        val host = parentFragment as? Dismissible
            ?: targetFragment as? Dismissible
            ?: activity as? Dismissible

        host?.dismiss()
    }

    private fun requestPhoneNumberPermission(
        onGranted: () -> Unit
    ) {
        // The result of checkGranted is ignored, because the finally block decides what happens
        // next.
        lifecycleScope.launch {
            try {
                PermissionChecker.checkGranted(
                    requireActivity(),
                    PermissionType.PHONE.toPermission(),
                    createPickerRequest()
                )
            } finally {
                // onGranted runs on grant, denial or cancellation, so the caller is never left waiting.
                onGranted()
            }
        }
    }

    // Plays the intro clip muted and runs the layout transition shortly after it ends
    private fun setupVideoPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(requireContext()).apply {
            volume = 0f
            playWhenReady = true
            addOnPlaybackEndedListener {
                // Uses the view lifecycle scope, so if the view is destroyed within the 300 ms
                // delay, the transition is cancelled and never touches the binding.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    binding.motionLayout.transitionToEnd()
                }
            }

            setMediaUri(
                requireContext(),
                getString(R.string.video_input_image)
            )
        }

        // Inside run, player means the view's property, so the fragment's field has to be reached
        // through this@InputImageFragment.
        binding.playerView.run {
            player = this@InputImageFragment.player
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
    }

    private fun showCarInfo(carHashId: String, carStatus: CarStatusModel) {
        // Passes finishHost as a callback, so CarInfoActivity decides when the host gets
        // dismissed.
        CarInfoActivity.launchWithModify(requireContext(), carHashId, carStatus, ::finishHost)
    }

    private fun showImagePicker() {
        lifecycleScope.launch {
            // When the permission is denied, no picker opens and nothing is uploaded.
            if (!requestGalleryPermission()) return@launch

            val minMessage = getString(
                R.string.image_picker_min_message,
                5
            )

            val maxMessage = getString(
                R.string.image_picker_max_message,
                20
            )

            // The picker allows 5 to 20 images, and these limits must match the numbers formatted
            // into the two messages above.
            GalleryUtil.createGalleryPicker(requireContext())
                .buttonDrawable(R.drawable.btn_send)
                .multiSelect()
                .minCount(5, minMessage)
                .maxCount(20, maxMessage)
                .start {
                    // The picker result can arrive after the fragment has been detached, and
                    // touching the view model then would fail, so the upload is skipped.
                    if (isAdded) {
                        viewModel.uploadImage(it.map(Uri::toString))
                    }
                }
        }
    }

    private fun verifyExperimental(onVerified: () -> Unit) {
        ExperimentalVerifyActivity.startActivityForResult(requireContext()) {
            onVerified()
        }
    }

    override fun handleViewEvent(event: InputImageViewModel.Event) {
        // Refresh opens the image picker, and RegisterCompleted dismisses whichever host
        // finishHost finds.
        when (event) {
            is InputImageViewModel.Event.ShowCarInfoModify -> showCarInfo(event.carHashId, event.carStatus)
            InputImageViewModel.Event.Refresh -> showImagePicker()
            InputImageViewModel.Event.RegisterCompleted -> finishHost()
            is InputImageViewModel.Event.RequestPhoneNumberPermission -> requestPhoneNumberPermission(event.completeListener)
            is InputImageViewModel.Event.VerifyPhoneNumber -> verifyExperimental(event.completeListener)
        }
    }

    override fun onDestroyView() {
        // Releasing before super frees the decoder, and clearing the field keeps a released player
        // from being reused.
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, matching the release in onDestroyView.
        setupVideoPlayer()
    }
}

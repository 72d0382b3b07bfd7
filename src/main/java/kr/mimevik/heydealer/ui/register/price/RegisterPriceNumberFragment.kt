/*
 * Runs the car-number step of price registration, reaching the number input in one of three ways:
 * from a captured number in the arguments, by skipping straight to the final layout, or through a
 * muted intro video followed by a MotionLayout animation. The captured and animated paths call
 * finishAndRelease once their transition or animation completes, and the skip path calls it once
 * the layout is settled; it shows the keyboard, notifies the view model and frees the player. When
 * the view model emits a register detail, the number is drawn into the edit text, snapshotted to a
 * bitmap and carried to the price screen as a shared element.
 */
package kr.mimevik.heydealer.ui.register.price

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import activity.BaseActivity
import event.EmptyEvent
import kr.mimevik.heydealer.ui.main.BaseNavigationFragment
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegisterPriceNumberBinding
import app.register.RegisterEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.developer.DeveloperModeUtil
import kr.mimevik.heydealer.model.InputCarNumberInfo
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.ui.register.price.dialog.ForeignCarNoticeDialogFragment
import kr.mimevik.library.util.Haptics
import app.binding.time.setMediaUri
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.binding.adapter.hideKeyboard
import app.binding.adapter.ticker
import app.util2.LiveEvent

@AndroidEntryPoint
class RegisterPriceNumberFragment
    :
    Hilt_RegisterPriceNumberFragment<RegisterPriceNumberBinding, RegisterPriceNumberViewModel, EmptyEvent>(
        R.layout.fragment_register_price_number,
    ) {
    override val viewModel by viewModels<RegisterPriceNumberViewModel>()

    override fun releaseResources() = Unit

    @Inject
    lateinit var haptic: Haptics

    // Parsed on first use; requireArguments throws if the fragment was created without arguments.
    private val args by lazy { RegisterPriceNumberFragmentArgs.fromBundle(requireArguments()) }

    // Non-null only between showVideo assigning it and releasePlayer clearing it; the position
    // ticker reads it through this field.
    private var player: SimpleExoPlayer? = null

    override val navigationButton: ImageView
        get() = binding.titleBinding.imageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the transition and its finishing listener are in place before any
        // enter transition runs.
        sharedElementEnterTransition = createTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withViewModel {
            collect(registerDetail) { showCarNumber(it) }
            collect(isLoading, ::showProgress)
            collect(foreignCarNotice) { showForeignNotice() }
            collect(numberInput) { showNumberInput() }
        }

        // A captured number means the shared-element path; without one the video or skip path
        // runs.
        args.inputCarNumberInfo
            ?.let { showCapturedNumber(it) } ?: showVideo()
    }

    override fun onDestroyView() {
        binding.numberEditText.hideKeyboard()
        // Frees the player even when the animation never reached its end state.
        releasePlayer()
        super.onDestroyView()
    }

    override fun handleViewEvent(event: EmptyEvent) {
        TODO("Not yet implemented")
    }

    private fun <T> collect(event: LiveEvent<T>, action: (T) -> Unit) = event.observeFlow(action)

    private fun resetInput() {
        // Keyboard first, then the view model is told input is ready; both the finish and retry
        // paths use this order.
        binding.numberEditText.showKeyboard()
        viewModel.onInputReady()
    }

    private fun showProgress(show: Boolean) {
        // Blocks typing while the loading panel is shown.
        binding.numberEditText.isEnabled = !show

        val loadingView = binding.panelBinding.root

        // Slides in from the bottom edge
        val slideTransition = Slide(Gravity.BOTTOM).apply {
            duration = 500L
            addTarget(loadingView)
        }

        // Must be called before the visibility change so the change animates as a 500 ms slide of
        // the panel only.
        TransitionManager.beginDelayedTransition(
            binding.coordinatorLayout,
            slideTransition,
        )
        loadingView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showCarNumber(registerDetail: RegisterDetailModel) {
        registerDetail.registerCar.detail.let {
            binding.numberEditText.setEcoCarNumber(text = it.carNumber, isEco = it.isEcoFuel)
        }

        // Waits for the next layout so the new text is measured before drawToBitmap; drawing
        // earlier could capture stale content.
        binding.numberEditText.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed first so later layout passes do not snapshot and navigate a second
                    // time.
                    v.removeOnLayoutChangeListener(this)
                    val bitmap = binding.numberEditText.drawToBitmap()
                    binding.imageView.setImageBitmap(bitmap)
                    // The bitmap view takes the edit text's place so the image, not the editable
                    // field, is the shared element moved to the price screen.
                    binding.numberEditText.visibility = View.INVISIBLE
                    binding.imageView.visibility = View.VISIBLE

                    // The bitmap travels with the detail so the next screen can show the same
                    // image.
                    val externalData = RegisterPriceReferrerModel.CarNumber(registerDetail, bitmap)
                    val shared = FragmentNavigator.Extras.Builder()
                        .addSharedElement(binding.imageView, binding.imageView.transitionName)
                        .build()

                    navigate(RegisterEvent.Price(externalData), shared)
                }
            },
        )
    }

    private fun showVideo() {
        // With the animation turned off in developer mode, the layout jumps to back_car_number and
        // input is finished once layout is settled.
        if (!DeveloperModeUtil.showRegisterPriceNumberAnimation()) {
            binding.motionLayout.transitionToState(R.id.back_car_number)
            // If a layout is already complete with none pending, finish now; otherwise wait for
            // exactly one more layout pass.
            if (binding.motionLayout.isLaidOut && !binding.motionLayout.isLayoutRequested) {
                finishAndRelease()
            } else {
                binding.motionLayout.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            finishAndRelease()
                        }
                    },
                )
            }
            // Skips the video setup, so player stays null.
            return
        }

        setStatusBarColor(R.color.base_gray3)

        binding.motionLayout.transitionToState(R.id.start)

        // Muted and set to start playing as soon as media is ready.
        val exoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext()).apply {
            volume = 0f
            playWhenReady = true
        }

        // Starts the motion once the video has played past 3.1 seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // A null player reads as 0, which never passes the filter; because player is assigned
            // after this launch, the first samples may be 0. A sample of 3000 is dropped, the
            // first above 3100 starts the motion, and take(1) makes that happen once.
            ticker(100).map { player?.currentPosition ?: 0L }
                .filter { it > 3100L }
                .take(1)
                .collect { setupMotionListener() }
        }

        exoPlayer.setMediaUri(requireContext(), getString(R.string.video_register_price_number))
        player = exoPlayer
        binding.playerView.player = player
        // No playback controls are shown, and the video is scaled to fill the width.
        binding.playerView.useController = false
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    }

    private fun showCapturedNumber(inputCarNumberInfo: InputCarNumberInfo) {
        // Jumps directly to the final constraint state, with the captured bitmap shown over the
        // hidden edit text; the text is set without the eco flag.
        binding.motionLayout.transitionToState(R.id.back_car_number)
        binding.imageView.visibility = View.VISIBLE
        binding.numberEditText.visibility = View.INVISIBLE
        binding.numberEditText.setEcoCarNumber(inputCarNumberInfo.text, false)

        // Held until the bitmap is about to draw, so the shared element has content when the
        // transition starts.
        postponeEnterTransition()

        binding.imageView.setImageBitmap(inputCarNumberInfo.bitmap)
        binding.imageView.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun setupMotionListener() {
        val motionLayout = binding.motionLayout
        // Plays the animation toward its end with a haptic cue; the listener then reacts to
        // intermediate and final states.
        motionLayout.transitionToEnd()
        haptic.perform(Haptics.HapticType.INTERACT)
        motionLayout.addTransitionListener(
            object : TransitionAdapter() {
                override fun onTransitionCompleted(layout: MotionLayout, state: Int) {
                    // move_up only recolours the status bar; reaching end removes the listener and
                    // finishes input. Other states are ignored.
                    when (state) {
                        R.id.end -> {
                            motionLayout.removeTransitionListener(this)
                            finishAndRelease()
                        }

                        R.id.move_up -> {
                            setStatusBarColor(R.color.base_gray2)
                        }
                    }
                }
            },
        )
    }

    // Shared Element Transition
    private fun createTransition(): Transition {
        // Built from the platform move transition, lasting 500 ms.
        val transitionSet = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
            .setDuration(500L)

        // Also a lifecycle observer so it detaches itself from the transition when the fragment,
        // not just its view, is destroyed.
        val listener = object : Transition.TransitionListener, LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                transitionSet.removeListener(this)
            }

            // Drops the bitmap and restores the editable field before finishing input.
            override fun onTransitionEnd(transition: Transition) {
                binding.imageView.setImageBitmap(null)
                binding.imageView.visibility = View.INVISIBLE
                binding.numberEditText.visibility = View.VISIBLE
                finishAndRelease()
            }

            override fun onTransitionStart(transition: Transition) = Unit

            override fun onTransitionCancel(transition: Transition) = Unit

            override fun onTransitionPause(transition: Transition) = Unit

            override fun onTransitionResume(transition: Transition) = Unit
        }

        lifecycle.addObserver(listener)
        transitionSet.addListener(listener)
        return transitionSet
    }

    private fun showNumberInput() {
        // Used when the view model asks for fresh input: hides loading, then reopens the keyboard.
        showProgress(false)
        resetInput()
    }

    private fun finishAndRelease() {
        resetInput()
        releasePlayer()
    }

    private fun releasePlayer() {
        // Cleared after release so a second call, from onDestroyView after finishAndRelease, does
        // nothing.
        player?.release()
        player = null
    }

    private fun setStatusBarColor(
        @ColorRes color: Int,
    ) {
        (activity as? BaseActivity<*>)?.setStatusBarColor(color)
    }

    private fun showForeignNotice() {
        ForeignCarNoticeDialogFragment.show(this)
    }
}

/*
 * Shows a dealer selection panel that expands and collapses with an animation. It also forwards
 * the view model's events and loading state to a host callback. After the first layout, the
 * container's collapsed height is measured, then the expand view is shown for one layout pass to
 * measure the expanded height, and then it is hidden again. Toggle events animate the container
 * height, the two views' alpha and the arrow rotation between those heights. Until both heights
 * are measured, only alpha and rotation change.
 */
package kr.mimevik.heydealer.ui.dealer.select

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.base.FragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SelectDealerBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BidModel
import ui.listeners.ActionCallback
import ui.listeners.StateCallback

@AndroidEntryPoint
class SelectDealerFragment :
    Hilt_SelectDealerFragment<SelectDealerBinding, SelectDealerViewModel, SelectDealerViewModel.Event>(
        R.layout.fragment_select_dealer
    ),
    ActionCallback {

    override val viewModel by viewModels<SelectDealerViewModel>()

    override fun releaseResources() = Unit

    /**
     * Each event maps to one action: Toggle animates in the given direction,
     * ShowThirdProvidePrivacy opens the dialog, and Completed resets the host.
     */
    override fun handleViewEvent(event: SelectDealerViewModel.Event) {
        when (event) {
            is SelectDealerViewModel.Event.Toggle -> animateExpansion(event.expand)
            is SelectDealerViewModel.Event.ShowThirdProvidePrivacy -> showPrivacyDialog(event.dealerName)
            SelectDealerViewModel.Event.Completed -> {
                // The host is looked up as the parent fragment first, then the target fragment,
                // then the activity; if none implements StateCallback, the reset is skipped.
                val callback =
                    parentFragment as? StateCallback
                        ?: targetFragment as? StateCallback
                        ?: activity as? StateCallback
                callback?.onReset()
            }
        }
    }

    /**
     * Called through ActionCallback; it only asks the view model to select the dealer.
     */
    override fun onComplete() {
        viewModel.selectDealer()
    }

    /**
     * Heights in pixels, left at 0 until measured; applyExpandProgress changes the height only
     * once both are positive.
     */
    private var collapsedHeight = 0
    private var expandedHeight = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayoutListener()
        observeVisibility()
    }

    /**
     * Measures the collapsed height first, then shows the expanded view for one layout pass
     * to measure the expanded height.
     */
    private fun setupLayoutListener() {
        with(binding.constraintLayout) {
            // If the container is already laid out with no pending layout, its current height is
            // final and is read at once; otherwise the code waits for the next layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                collapsedHeight = height
                // Showing the expand view triggers another layout, and ExpandLayoutListener
                // records the height from that pass.
                binding.viewExpand.visibility = View.VISIBLE
                addOnLayoutChangeListener(ExpandLayoutListener())
            } else {
                addOnLayoutChangeListener(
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
                            oldBottom: Int
                        ) {
                            // Removed on first call so later layouts, including those caused by
                            // the animation, never overwrite collapsedHeight.
                            v.removeOnLayoutChangeListener(this)
                            collapsedHeight = v.height
                            binding.viewExpand.visibility = View.VISIBLE
                            addOnLayoutChangeListener(ExpandLayoutListener())
                        }
                    }
                )
            }
        }
    }

    /**
     * One-shot listener that records the expanded height and then hides the expand view again,
     * restoring the collapsed state.
     */
    private inner class ExpandLayoutListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            expandedHeight = v.height
            // Posted so the visibility change, which requests a new layout, runs after this layout
            // callback returns.
            binding.viewExpand.post { binding.viewExpand.visibility = View.GONE }
        }
    }

    private fun observeVisibility() {
        // Each loading value goes to onVisibilityChanged on the host, found by the same parent,
        // target, activity order as in handleViewEvent.
        viewModel.loading.observeLiveData { loading ->
            val callback =
                parentFragment as? StateCallback
                    ?: targetFragment as? StateCallback
                    ?: activity as? StateCallback
            callback?.onVisibilityChanged(loading)
        }
    }

    /**
     * Runs from 0 to 1 when expanding and from 1 to 0 when collapsing, over 375 ms, passing each
     * frame's value to onUpdate.
     */
    private fun createToggleAnimator(expand: Boolean, onUpdate: (Float) -> Unit): ValueAnimator {
        return (
            if (expand) {
                ValueAnimator.ofFloat(0f, 1f)
            } else {
                ValueAnimator.ofFloat(1f, 0f)
            }
            ).apply {
            duration = 375
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(
                object :
                    ValueAnimator.AnimatorUpdateListener,
                    LifecycleObserver {
                    // Tied to the view lifecycle so that on ON_DESTROY the update listener is
                    // removed and onUpdate stops touching the binding of a destroyed view.
                    init {
                        viewLifecycleOwner.lifecycle.addObserver(this)
                    }

                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        onUpdate(animation.animatedValue as Float)
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        removeUpdateListener(this)
                    }
                }
            )
        }
    }

    private fun animateExpansion(expand: Boolean) {
        // The first listener makes both views visible at the start so they can cross-fade; the
        // second logs the popup with the direction when the animation ends.
        createToggleAnimator(expand, ::applyExpandProgress).apply {
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(a: Animator) {
                        binding.viewExpand.visibility = View.VISIBLE
                        binding.viewCollapse.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(a: Animator) {}

                    override fun onAnimationCancel(a: Animator) {}

                    override fun onAnimationRepeat(a: Animator) {}
                }
            )
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(a: Animator) {}

                    override fun onAnimationEnd(a: Animator) {
                        viewModel.logDealerSelectPopup(expand)
                    }

                    override fun onAnimationCancel(a: Animator) {}

                    override fun onAnimationRepeat(a: Animator) {}
                }
            )
            start()
        }
    }

    /**
     * Example: with a collapsed height of 200 and an expanded height of 600, progress 0.5 gives
     * 200 + 400 × 0.5 = 400, both alphas at 0.5 and a 90° arrow rotation.
     */
    private fun applyExpandProgress(progress: Float) {
        with(binding.constraintLayout) {
            if (collapsedHeight > 0 && expandedHeight > 0) {
                layoutParams.height =
                    (collapsedHeight + (expandedHeight - collapsedHeight) * progress).toInt()
            }
            requestLayout()
        }
        binding.viewExpand.alpha = progress
        binding.viewCollapse.alpha = 1 - progress
        binding.imageView.rotation = 180 * progress
    }

    /**
     * Lets a host collapse the panel; it only calls collapse on the view model.
     */
    fun refresh() {
        viewModel.collapse()
    }

    /**
     * 외부 협력사 개인정보 권한안내 다이얼로그 표시 함수
     */
    private fun showPrivacyDialog(dealerName: String) {
        // The dialog is built on childFragmentManager with the dealer name, and the returned value
        // is not kept.
        ThirdProvidePrivacyDialogFragment.newInstance(
            childFragmentManager,
            dealerName
        )
    }

    /**
     * create adds the fragment to the container with the bid under "KEY_BID", then casts the
     * result, which throws if it is not a SelectDealerFragment.
     */
    companion object Factory : FragmentTemplate<SelectDealerFragment>() {
        fun create(fm: FragmentManager, containerId: Int, bid: BidModel): SelectDealerFragment {
            return addToContainer(
                fm,
                containerId,
                "KEY_BID" to bid
            ) as SelectDealerFragment
        }
    }
}

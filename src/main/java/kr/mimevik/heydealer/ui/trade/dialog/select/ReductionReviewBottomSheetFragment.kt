/*
 * Hosts a persistent bottom sheet in flContainer and drives its expand and collapse states through
 * a BottomSheetBehavior. The sheet expands on a tap on the container or on the view model's
 * first-show event, waiting for layout if needed. A state callback shows the shadow unless the
 * sheet is hidden, and arms a collapse-on-press listener on bottomDivider only while the sheet is
 * expanded. The companion adds the fragment with slide animations and passes the car id and
 * manager under the view model's keys.
 */
package kr.mimevik.heydealer.ui.trade.dialog.select

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ui.base.FragmentTemplate
import ui.bundle.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReductionReviewBinding
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarTradeModel

@AndroidEntryPoint
class ReductionReviewBottomSheetFragment :
    Hilt_ReductionReviewBottomSheetFragment<ReductionReviewBinding, ReductionReviewViewModel, ReductionReviewViewModel.Event>(
        R.layout.fragment_reduction_review_bottom_sheet
    ) {
    override val viewModel: ReductionReviewViewModel by viewModels()

    override fun releaseResources() = Unit

    /**
     * Created on first use, so it must not be read before binding exists; BottomSheetBehavior.from
     * throws if flContainer's layout params carry no BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(binding.flContainer)
    }

    // Collapses the expanded sheet as soon as the user touches outside of it
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            collapseSheet()
        }
        // Returning false leaves the event unconsumed, so the divider's own touch handling still
        // runs after the sheet collapses.
        return@OnTouchListener false
    }

    /**
     * Passing null removes the listener, so the divider intercepts presses only while the callback
     * last reported STATE_EXPANDED.
     */
    private fun setTouchInterceptEnabled(enabled: Boolean) {
        val listener = if (enabled) touchListener else null
        binding.bottomDivider.setOnTouchListener(listener)
    }

    private fun setupBottomSheet() {
        binding.flContainer.setOnClickListener { expandSheet() }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.shadow.visibility = if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                setTouchInterceptEnabled(newState == BottomSheetBehavior.STATE_EXPANDED)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun handleViewEvent(event: ReductionReviewViewModel.Event) {
        when (event) {
            ReductionReviewViewModel.Event.FirstShowEvent -> {
                expandSheet()
            }
        }
    }

    fun collapseSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    fun expandSheet() {
        binding.flContainer.apply {
            // A laid-out view with no pending layout already has its height, so the state can be
            // set right away.
            if (isLaidOut && !isLayoutRequested) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                return@apply
            }

            // Wait for the first layout pass before expanding
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removes itself first so only the next layout pass expands the sheet, not
                    // every later resize.
                    v.removeOnLayoutChangeListener(this)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
    }

    companion object : FragmentTemplate<ReductionReviewBottomSheetFragment>() {
        /**
         * Member calls bind tighter than ?:, so the arguments and transaction apply only to a
         * newly created fragment; an existing one found by findFragment is returned untouched.
         */
        fun newInstance(fragmentManager: FragmentManager, containerId: Int, carHashId: String, reductionReviewManager: CarTradeModel.ReductionReviewManager) =
            findFragment(fragmentManager)
                ?: ReductionReviewBottomSheetFragment()
                    .also {
                        it.arguments = bundleOf(
                            ReductionReviewViewModel.KEY_CAR_HASH_ID to carHashId,
                            ReductionReviewViewModel.KEY_REDUCTION_REVIEW_MANAGER to reductionReviewManager
                        )
                    }
                    .apply {
                        // commitAllowingStateLoss lets the replace go through even after state is
                        // saved, but it is not kept if the activity is later restored.
                        fragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_up_1000,
                                R.anim.slide_down_1000
                            )
                            .replace(containerId, this, ReductionReviewBottomSheetFragment::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
    }
}

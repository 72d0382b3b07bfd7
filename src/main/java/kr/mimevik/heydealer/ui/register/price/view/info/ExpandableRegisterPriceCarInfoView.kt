/*
 * Animates a car-info panel between a collapsed and an expanded layout by setting the root
 * layout's height between two measured heights. The heights are captured once, when the inner car
 * info view reports AnimationStatus.END while the bound price step is COMPLETED, and that capture
 * collapses the panel at once. Each change runs a ValueAnimator from createAnimator, whose
 * progress drives setExpandProgress and the external AnimatorListener. Its listeners are also
 * lifecycle observers, so they detach on destroy. isExpanded changes only when an animation ends,
 * and nothing runs without a ViewTreeLifecycleOwner.
 */
package kr.mimevik.heydealer.ui.register.price.view.info

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.view.base.BaseBindingView
import app.databinding.RegisterPriceStepBinding0
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.AnimationStatus
import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.model.CarInfoSectionModel
import kr.mimevik.library.util.Haptics
import register.AnimatableItemView
import register.RegisterPriceLabelContainer

class ExpandableRegisterPriceCarInfoView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingView<RegisterPriceStepBinding0>(
    R.layout.view_expandable_register_price_car_info,
    context,
    attrs
) {

    /**
     * Haptics is built only on the first read of haptic, which happens in onAnimationStart and
     * only for animated changes.
     */
    private val hapticLazy = lazy { Haptics.getHaptics(context) }

    var modifyClickListener: RegisterPriceLabelContainer.OnModifyKeyListener? = null
    var animationStatusListener: RegisterPriceCarInfoView.AnimationStatusListener? = null
    var animatorListener: AnimatorListener? = null

    /**
     * Starts true so that the first animateExpand(false) from measureHeights passes the same-state
     * check; it is updated only in onAnimationEnd.
     */
    var isExpanded = true

    /**
     * -1 means not yet measured, and measureHeights uses this as its once-only guard.
     */
    private var collapsedHeight = -1
    private var expandedHeight = -1

    private var priceStep: PriceStepModel? = null
    private val haptic: Haptics by hapticLazy

    /**
     * The direction is carried by the value range, 0 to 1 when expanding and 1 to 0 when
     * collapsing, so one progress mapping serves both. The update listener is also a lifecycle
     * observer, and it is removed from the lifecycle when the animation ends.
     */
    private fun createAnimator(expanded: Boolean, animate: Boolean, lifecycle: Lifecycle, onProgress: (Float) -> Unit): ValueAnimator {
        val animator = if (expanded) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                onProgress(valueAnimator.animatedValue as Float)
            }

            // Detaches the listener once the owning lifecycle is destroyed
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                animator.removeUpdateListener(this)
            }
        }.also { observer ->
            lifecycle.addObserver(observer)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lifecycle.removeObserver(observer)
                }
            })
        })

        // A zero duration makes a non-animated change jump to its final progress while the start
        // and end callbacks still fire.
        animator.duration = if (animate) 750L else 0L
        animator.interpolator = AccelerateDecelerateInterpolator()

        return animator
    }

    // Records both heights once and then collapses the view
    private fun measureHeights() {
        if (collapsedHeight < 0 && expandedHeight < 0) {
            collapsedHeight = binding.viewCollapse.measuredHeight
            expandedHeight = binding.viewExpand.measuredHeight
            // The collapse is animated unless the first recorded step is COMPLETED; if
            // setupPriceStep was never called, priceStep is null and the collapse is animated.
            animateExpand(false, priceStep != PriceStepModel.COMPLETED)
        }
    }

    private fun setupListeners() {
        binding.titleText.setOnClickListener(::onToggleClick)
        binding.carInfoView1.setAnimationStatusListener(object : RegisterPriceCarInfoView.AnimationStatusListener {
            override fun onStatusChanged(status: AnimationStatus) {
                animationStatusListener?.onStatusChanged(status)

                // Reads the binding's step, which setupPriceStep sets with null mapped to
                // COMPLETED, not the priceStep field.
                if (binding.priceStep == PriceStepModel.COMPLETED && status == AnimationStatus.END) {
                    measureHeights()
                }
            }
        })
    }

    private fun onToggleClick(v: View) {
        toggle()
    }

    private fun setExpandProgress(progress: Float) {
        val layout = binding.rootLayout
        // Example: with collapsed 120 and expanded 400, progress 0.5 gives 120 + 280 × 0.5 = 260
        // px.
        layout.layoutParams.height = (collapsedHeight + (expandedHeight - collapsedHeight) * progress).toInt()
        layout.requestLayout()

        binding.viewExpand.alpha = progress
        binding.viewCollapse.alpha = 1f - progress
        // The two halves crossfade while the arrow turns from 0 to 180 degrees.
        binding.ivArrow.rotation = 180 * progress
    }

    /**
     * Uses the default animate = true, so the change is animated and pauses haptics.
     */
    fun toggle() = animateExpand(!isExpanded)

    fun animateExpand(expand: Boolean, animate: Boolean = true) {
        // Without a lifecycle owner in the view tree, the request is dropped without notice.
        val lifecycle = ViewTreeLifecycleOwner.get(this)?.lifecycle ?: return

        // Compares against the committed state; during a running animation the old value still
        // applies, so a second call can start another animator.
        if (isExpanded == expand) {
            return
        }

        val animator = createAnimator(expand, animate, lifecycle) { progress ->
            setExpandProgress(progress)
            animatorListener?.onExpandProgress(progress)
        }

        animator.addListener(object : Animator.AnimatorListener, LifecycleObserver {
            override fun onAnimationStart(animation: Animator) {
                if (animate) {
                    haptic.pause()
                }

                // Both halves must be visible for the crossfade, and nothing here hides either one
                // again.
                binding.viewExpand.visibility = View.VISIBLE
                binding.viewCollapse.visibility = View.VISIBLE

                binding.tvToggle.text =
                    if (expand) context.getString(R.string.car_info_collapse_text) else context.getString(R.string.car_info_expand_text)

                animatorListener?.onExpandStarted(expand, animate)
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                lifecycle.removeObserver(this)
            }
            override fun onAnimationCancel(animation: Animator) = Unit

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                animator.removeListener(this)
            }
        }.also(lifecycle::addObserver))

        animator.addListener(object : Animator.AnimatorListener, LifecycleObserver {
            override fun onAnimationEnd(animation: Animator) {
                // The state is committed only here, after the final progress has been applied.
                isExpanded = expand
                animatorListener?.onExpandFinished(expand)
                lifecycle.removeObserver(this)
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                animator.removeListener(this)
            }
        }.also(lifecycle::addObserver))

        animator.start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding gets this view before the click and status listeners are attached.
        binding.setExpandableCarInfoView(this)

        setupListeners()
    }

    fun setupCarInfoSections(list: List<CarInfoSectionModel>?) {
        binding.setCarInfoSections(list)

        if (!list.isNullOrEmpty()) {
            // Only the first section's items are kept, filtered to displayedKeys, in the section's
            // own order. A null or empty list leaves the other sections as they were.
            val items = list[0].items.filter {
                displayedKeys.contains(it.key)
            }

            binding.setOtherCarInfoSections(
                listOf(
                    CarInfoSectionModel(items, "")
                )
            )
        }
    }

    fun setupPriceStep(step: PriceStepModel?) {
        // Each call pushes the step to the binding, but the field keeps only the first value,
        // which decides whether the initial collapse is animated.
        binding.setPriceStep(step ?: PriceStepModel.COMPLETED)

        if (priceStep == null) {
            priceStep = step ?: PriceStepModel.COMPLETED
        }
    }

    fun findItem(key: String): AnimatableItemView<out CarInfoSectionModel.Item>? {
        // Searches only carInfoView2.
        return binding.carInfoView2.findItemView(key)
    }

    companion object {
        private val displayedKeys = listOf(
            "car_name",
            "year",
            "mileage"
        )
    }

    /**
     * For each change the callbacks fire as onExpandStarted, then onExpandProgress on every frame,
     * then onExpandFinished.
     */
    interface AnimatorListener {
        fun onExpandFinished(expanded: Boolean)
        fun onExpandStarted(expanding: Boolean, animate: Boolean)
        fun onExpandProgress(progress: Float)
    }
}

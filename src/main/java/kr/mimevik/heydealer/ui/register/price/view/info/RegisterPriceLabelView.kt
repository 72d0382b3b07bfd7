/*
 * A label that shows a subtitle and a content line over a shimmer placeholder, then fades the
 * content in while the shimmer fades out. Styled attributes supply both texts, the reveal
 * duration, a start delay and whether the reveal starts from init. showContent either reveals
 * everything at once, when the constructor flag or the developer setting turns animation off, or
 * waits the delay in a coroutine and then runs one shared animator on the main thread. Each
 * animator listener also observes `lifecycle` and removes itself on destroy, and detaching from
 * the window cancels the animator and any pending job.
 */
package kr.mimevik.heydealer.ui.register.price.view.info

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.view.base.BaseBindingView
import app.databinding.ShimmerLoadingBinding
import app.binding.adapter.setClickableText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.developer.DeveloperModeUtil

class RegisterPriceLabelView(
    context: Context,
    private val animate: Boolean,
    attrs: AttributeSet? = null
) : BaseBindingView<ShimmerLoadingBinding>(R.layout.view_register_price_label, context, attrs) {

    /**
     * Created on first access, which happens in init when duration is assigned. Its value runs
     * from 0 to 1 and drives the content and shimmer alphas in opposite directions.
     */
    private val showContentAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener, LifecycleObserver {
                init {
                    lifecycle?.addObserver(this)
                }

                // Detach the listener once the owner is destroyed
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    removeListener(this)
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                // The title is made visible at alpha 0, so it fades in from transparent instead of
                // appearing at full opacity.
                override fun onAnimationStart(animation: Animator) {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.titleText.alpha = 0f
                    binding.titleText.visibility = View.VISIBLE
                }
            })

            addListener(object : Animator.AnimatorListener, LifecycleObserver {
                init {
                    lifecycle?.addObserver(this)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    removeListener(this)
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
                // The shimmer is hidden only after its alpha has reached 0, and then the caller's
                // end action runs.
                override fun onAnimationEnd(animation: Animator) {
                    binding.shimmerLayout.visibility = View.GONE
                    animationEndAction?.invoke()
                }
            })

            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                init {
                    lifecycle?.addObserver(this)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    removeUpdateListener(this)
                }

                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    // At value 0.25 the title alpha is 0.25 and the shimmer alpha is 0.75, so the
                    // two always add up to 1.
                    val value = valueAnimator.animatedValue as Float
                    binding.titleText.alpha = value
                    binding.shimmerLayout.alpha = 1f - value
                }
            })
        }
    }

    private var showContentJob: Job? = null

    /**
     * Action that will be run after the animation
     */
    var animationEndAction: (() -> Unit)? = null

    var content: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }

    val contentView: TextView
        get() = binding.titleText

    /**
     * The getter returns text.toString(), so it yields a String and never null. Each assignment
     * starts a new, unstored animator that fades the subtitle in with the animator's default
     * duration, and onDetachedFromWindow does not cancel it.
     */
    var title: String?
        get() = binding.subtitleText.text.toString()
        set(value) {
            binding.subtitleText.text = value

            ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = DecelerateInterpolator()
                addListener(object : Animator.AnimatorListener, LifecycleObserver {
                    init {
                        lifecycle?.addObserver(this)
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        removeListener(this)
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) {
                        binding.subtitleText.alpha = 0f
                    }
                })
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                    init {
                        lifecycle?.addObserver(this)
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        removeUpdateListener(this)
                    }

                    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                        binding.subtitleText.alpha = valueAnimator.animatedValue as Float
                    }
                })
            }.start()
        }

    /**
     * Forwarding the value to showContentAnimator forces that lazy animator to be created.
     */
    var duration: Long = 0
        set(value) {
            field = value
            showContentAnimator.duration = field
        }

    /**
     * Milliseconds that showContent waits before it starts the reveal.
     */
    var delay: Long = 0
    var autoStart: Boolean = false

    init {
        // The indices are positions in the RegisterPriceLabelView styleable. A missing title or
        // content falls back to "", a missing duration to R.integer.anim_duration, and a missing
        // delay to 600 ms.
        context.obtainStyledAttributes(attrs, R.styleable.RegisterPriceLabelView).apply {
            title = getString(4) ?: ""
            content = getString(1) ?: ""
            duration = getInteger(
                3,
                context.resources.getInteger(R.integer.anim_duration)
            ).toLong()
            autoStart = getBoolean(0, false)
            delay = getInteger(2, 600).toLong()

            recycle()
        }

        // This runs before any caller can set animationEndAction. On the immediate path the action
        // is still null and is skipped. On the delayed path it is read only when the animation
        // ends, so an action assigned later still fires.
        if (autoStart) {
            showContent()
        }
    }

    fun showContent() {
        // This path skips the shimmer fade and shows the final state directly.
        if (animate.not() || DeveloperModeUtil.showRegisterCarInfoAnimation().not()) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE
            animationEndAction?.invoke()
        } else {
            // Cancelling the earlier job means that calls made during a pending delay lead to one
            // start, after the delay of the latest call.
            showContentJob?.cancel()
            // The delay is suspended off the main thread, and the animator is started from
            // Dispatchers.Main because it changes views.
            showContentJob = GlobalScope.launch {
                delay(delay)
                launch(Dispatchers.Main) {
                    showContentAnimator.start()
                }
            }
        }
    }

    /**
     * 수정 버튼 추가
     */
    fun addModifyAction(clickListener: View.OnClickListener) {
        // This appends two spaces and the modify label to the current title text, and only the
        // label part becomes clickable. Each call appends another label.
        val modifyText = context.getString(R.string.short_modify)
        binding.titleText.apply {
            val spanText = this.text
            val editedLabel = TextUtils.concat(spanText, "  ", modifyText)
            setClickableText(editedLabel, modifyText, clickListener)
        }
    }

    /**
     * Both are cancelled before detaching, so no delayed start or animation update touches the
     * views once they are off the window.
     */
    override fun onDetachedFromWindow() {
        showContentAnimator.cancel()
        showContentJob?.cancel()
        super.onDetachedFromWindow()
    }

    companion object
}

/*
 * Shows one user answer in the registration message list, with a link to modify the answer or to
 * cancel the modification. Binding stores the message and rebuilds the answer view. It then sets
 * the link label through stepCallback, which also runs on every later change of currentStep. A new
 * message is revealed by a chain of animations: the badge grows, then the content fades in, then
 * the link fades in and loadMoreIfLast runs. An older message calls loadMoreIfLast at once.
 * recycle undoes the fixed badge size that the growth animation leaves behind.
 */
package kr.mimevik.heydealer.ui.register.self.message.viewholder

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.OvershootInterpolator
import androidx.annotation.StringRes
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.binding.adapter.setUnderlineEnabled
import app.databinding.FrameTextBinding
import app.register.message.RegisterMessageAdapter
import app.view.question.AnswerSimpleTextView
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.MessageModel
import message.viewholder.BaseMessageViewHolder

internal class AnswerViewHolder(
    parent: ViewGroup,
    messageAdapter: RegisterMessageAdapter,
    private val currentStep: ObservableField<RegisterStepModel>,
) : BaseMessageViewHolder<FrameTextBinding>(parent, R.layout.item_message_answer, messageAdapter) {

    /**
     * Null until the first bind, so a step change before any bind compares the step's apiKey
     * against null.
     */
    private var message: MessageModel? = null

    /** Sets the label for the bound message; runs on each step change and on each bind. */
    private val stepCallback: Observable.OnPropertyChangedCallback

    init {
        stepCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A message whose field apiKey matches the current step's apiKey is being edited,
                // so its link reads as cancel; every other answer reads as modify.
                val isCurrentStep = currentStep.get()?.apiKey == message?.field?.apiKey
                @StringRes val textRes = if (isCurrentStep) {
                    R.string.u_modify_cancel
                } else {
                    R.string.u_modify
                }
                binding.text.apply {
                    setText(textRes)
                    setUnderlineEnabled(true)
                }
            }
        }
        // Registered once per holder, so each later step change relabels whatever message is bound
        // at that moment.
        currentStep.addOnPropertyChangedCallback(stepCallback)
    }

    override fun bindMessageContent(message: MessageModel, isNew: Boolean) {
        this.message = message
        // Called directly because adding the callback does not report the value already present;
        // the callback ignores propertyId, so 0 is enough.
        stepCallback.onPropertyChanged(currentStep, 0)
        // The listener captures this bind's message, so a recycled holder reports the message it
        // now shows.
        binding.text.setOnClickListener { onModifyClick(message, it) }
        bindContent(message)

        // For a new message, loadMoreIfLast is deferred to the end of the animation chain in
        // revealModifyButton.
        if (isNew) {
            animateLayoutReveal()
        } else {
            loadMoreIfLast()
        }
    }

    private fun bindContent(model: MessageModel) {
        val binding = binding
        val answerView = AnswerSimpleTextView(context, model.content)
        binding.container.apply {
            // Clears views from an earlier bind so a recycled holder does not stack answers.
            removeAllViews()
            addView(answerView)
        }
        // The link is hidden when the answer view reports that it cannot be modified.
        binding.text.isVisible = answerView.canModify
    }

    private fun animateContentIn() {
        val binding = binding
        // Starts from the alpha 0 set in animateLayoutReveal and is only reached when the badge
        // animation ends.
        binding.container.animate()
            .alpha(1f)
            .setDuration(getAnimateDuration())
            .withEndAction { revealModifyButton(binding) }
            .start()
    }

    private fun revealModifyButton(binding: FrameTextBinding) {
        loadMoreIfLast()
        binding.text.animate()
            .alpha(1f)
            .setDuration(getAnimateDuration())
            .start()
    }

    private fun animateLayoutReveal() {
        val binding = binding
        // Both stay invisible until their turn in the chain, so only the badge shows first.
        binding.text.alpha = 0f
        binding.container.alpha = 0f

        binding.badgeContainer.apply {
            // Measures with unspecified specs to get the badge's natural size before its layout
            // params are collapsed to 0.
            measure(0, 0)
            val divisor = 500L

            val fullWidth = measuredWidth
            val fullHeight = measuredHeight
            layoutParams.apply {
                width = 0
                height = 0
            }
            alpha = 0f

            // This fade runs alongside the size animation below, and both wait the same 500 ms
            // delay.
            animate()
                .alpha(1f)
                .setStartDelay(divisor)
                .setDuration(getTransitionDuration())
                .start()

            ValueAnimator.ofFloat(0f, 1f).apply {
                startDelay = divisor
                duration = getTransitionDuration()
                // With overshoot the fraction briefly exceeds 1, so the badge grows past its
                // natural size and settles back; for example, fullWidth 100 at fraction 1.1 gives
                // width 110.
                interpolator = OvershootInterpolator(2f)
                // Grows the badge from zero to its measured size.
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                        val fraction = valueAnimator.animatedValue as Float
                        layoutParams.apply {
                            // toInt truncates, so sizes are whole pixels rounded toward zero.
                            width = (fullWidth * fraction).toInt()
                            height = (fullHeight * fraction).toInt()
                        }
                        requestLayout()
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        removeUpdateListener(this)
                    }
                })
                // Chains the content fade only after the badge has finished growing.
                doOnEnd {
                    animateContentIn()
                }
                start()
            }
        }
    }

    /**
     * After the animation the badge keeps fixed pixel sizes, or 0 if it was recycled
     * mid-animation, so wrap content is restored before reuse.
     */
    override fun recycle() {
        binding.badgeContainer.layoutParams.apply {
            width = WRAP_CONTENT
            height = WRAP_CONTENT
        }
    }

    private fun onModifyClick(item: MessageModel, view: View?) {
        getMessageAdapter().modifyListener.onModify(item.field.apiKey)
    }

    companion object
}

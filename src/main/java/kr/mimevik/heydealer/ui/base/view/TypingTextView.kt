/*
 * Shows text with a typewriter effect. showTypingAnimation converts the HTML string to a Spanned
 * on the main thread, fixes tvChat's height to the full text's line count, and blinks viewCursor
 * for roughly delayMillis. It then reveals the text one character per 50 ms, with a cursor image
 * appended after the typed part. The typing animator, cursor animator and coroutine Job are kept
 * in fields so that a new call or a detach from the window can cancel them. Each listener also
 * observes the lifecycle and removes itself from its animator on ON_DESTROY, while setText and
 * clear bypass the animation entirely.
 */
package kr.mimevik.heydealer.ui.base.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.view.base.BaseBindingView
import app.databinding.SimpleTextBinding as ViewTypingTextBinding
import app.binding.adapter.setHtmlText
import app.binding.adapter.toSpanned
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.mimevik.heydealer.R

/** The typed text: the binding's first view (id tv_chat). */
private val ViewTypingTextBinding.tvChat get() = captionText

/** The blinking cursor: the binding's second view (id view_cursor). */
private val ViewTypingTextBinding.viewCursor get() = dividerView

/**
 * 왼쪽에서 오른쪽으로 텍스트가 타이핑되는 효과가 있는 텍스트뷰
 */
class TypingTextView(
    context: Context,
    attrs: AttributeSet
) : BaseBindingView<ViewTypingTextBinding>(
    R.layout.view_typing_text,
    context,
    attrs
) {
    /** 타이핑을 시작하기까지 딜레이 시간 */
    private var delayMillis = 1000L

    /** 타이핑 효과를 변경하는 ValueAnimator */
    private var typingAnimator: ValueAnimator? = null

    /** 커서 깜빡임 효과를 변경하는 ValueAnimator */
    private var cursorAnimator: ValueAnimator? = null

    /** 타이핑 효과를 시작하는 코루틴을 보관하는 변수 */
    private var typingJob: Job? = null

    /**
     * Reads the start delay from the first attribute of the TypingTextView styleable and keeps
     * 1000 ms when it is unset; the value passes through Int on the way.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.TypingTextView).apply {
            delayMillis = getInt(0, delayMillis.toInt()).toLong()
            recycle()
        }
    }

    /**
     * 애니메이션 효과에 따라 현재 세팅되어야 하는 텍스트를 설정한다.
     */
    private fun startTyping(
        text: Spanned,
        animationEndAction: () -> Unit
    ) {
        // The duration scales with length: a 40-character Spanned types over 50 × 40 = 2000 ms.
        val duration = 50L * text.length

        // Animates the exclusive end index of the shown prefix from 0 to length - 1, so a
        // 40-character text runs 0..39 and never shows its last character here; onAnimationEnd
        // supplies the full text.
        ValueAnimator.ofInt(0, text.length - 1)
            .apply {
                // 글자당 50ms 씩 타이핑되도록 텍스트 길이에 비례해 애니메이션 길이를 설정한다.
                this@apply.duration = duration

                addUpdateListener(
                    object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            // A value of 5 displays characters 0..4, and text[5] is the character
                            // about to appear.
                            val currentLength = animation.animatedValue as Int

                            // Frames whose next character is whitespace leave the previous frame
                            // on screen, so the displayed prefix never stops just before a space.
                            if (currentLength <= 0 || text[currentLength].isWhitespace()) {
                                // 첫 글자이거나 공백글자가 입력되는 경우 업데이트를 하지 않는다.
                                return
                            }

                            // 현재 텍스트의 길이까지 글자를 설정하고 뒤에 커서 이미지를 붙인다.
                            binding.tvChat.text = SpannableStringBuilder(text.subSequence(0, currentLength))
                                .apply {
                                    // A fresh ImageSpan is built every frame and replaces the
                                    // single "-" placeholder appended below, so the ic_cursor
                                    // image is drawn at the typing position instead of a dash.
                                    val imageSpan = ImageSpan(context, R.drawable.ic_cursor, ImageSpan.ALIGN_BASELINE)
                                    val start = this.length
                                    this.append("-")
                                    // INCLUSIVE_EXCLUSIVE over [start, start + 1) covers exactly
                                    // the placeholder character.
                                    this.setSpan(imageSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                        }

                        // Removes this listener from its animator when the observed lifecycle is
                        // destroyed.
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            removeUpdateListener(this)
                        }
                    }.apply {
                        // Registers only when the base class exposes a non-null lifecycle;
                        // otherwise the listener stays on the animator.
                        lifecycle?.addObserver(this)
                    }
                )

                addListener(
                    object : Animator.AnimatorListener, LifecycleObserver {
                        override fun onAnimationRepeat(animation: Animator) {
                            // no-op
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // 애니메이션 끝에서는 정확히 텍스트를 창에 설정시켜준다.
                            binding.tvChat.text = text
                            // Also reached through cancel() in onDetachedFromWindow while the
                            // animator is running, because ValueAnimator.cancel delivers
                            // onAnimationEnd after onAnimationCancel.
                            animationEndAction.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // no-op
                        }

                        override fun onAnimationStart(animation: Animator) {
                            // no-op
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            removeListener(this)
                        }
                    }.apply {
                        lifecycle?.addObserver(this)
                    }
                )

                start()
            }
            .also {
                // The animator is stored so that showTypingAnimation and onDetachedFromWindow can
                // stop it later.
                typingAnimator = it
            }
    }

    /**
     * 전체 텍스트가 차지하는 라인 수만큼 미리 라인을 설정한다.
     */
    private fun setupTextViewLines(text: CharSequence) {
        // Must run on the main thread because it sets the text and visibility of tvChat.
        binding.tvChat.apply {
            // 보이지 않는 상태에서 전체 텍스트를 설정해 라인 수를 구한다.
            this.isInvisible = true
            this.text = text
            // setLines fixes the height at the full text's line count, so the view does not grow
            // as typing wraps onto new lines.
            this.setLines(lineCount)
            this.text = ""
            // 텍스트를 비운 뒤 다시 보여준다.
            this.isVisible = true
        }
    }

    /**
     * 커서 깜빡임 효과를 시작한다.
     */
    private fun startCursorBlink() {
        // Each 500 ms cycle runs from 1 to -1, so the cursor is hidden for the first half and
        // shown for the second. With delayMillis 1000, repeatCount is 1000 / 500 - 1 = 1, giving
        // two cycles that fill the delay. Delays under 1000 ms clamp to 0 repeats, so one 500 ms
        // cycle still runs.
        ValueAnimator.ofFloat(1f, -1f)
            .apply {
                // 0.5 초에 한번씩 구한다.
                duration = 500L
                // 전체 딜레이 시간을 채울만큼 반복한다.
                repeatCount = (delayMillis.div(duration).toInt() - 1).coerceAtLeast(0)

                addUpdateListener(
                    object : ValueAnimator.AnimatorUpdateListener, LifecycleObserver {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val currentValue = animation.animatedValue as Float
                            // currentValue 가 0 이상이면 커서를 사라지게 하고, 작다면 보여준다.
                            binding.viewCursor.isInvisible = currentValue >= 0
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            removeUpdateListener(this)
                        }
                    }.apply {
                        lifecycle?.addObserver(this)
                    }
                )

                addListener(
                    object : Animator.AnimatorListener, LifecycleObserver {
                        override fun onAnimationRepeat(animation: Animator) {
                            // no-op
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Hides the cursor view once blinking ends, which is about when typing
                            // starts; from then on the ImageSpan draws the cursor.
                            binding.viewCursor.isGone = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // no-op
                        }

                        override fun onAnimationStart(animation: Animator) {
                            // no-op
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            removeListener(this)
                        }
                    }.apply {
                        lifecycle?.addObserver(this)
                    }
                )

                start()
            }
            .also {
                cursorAnimator = it
            }
    }

    /**
     * 텍스트를 HTML 타입으로 변경해 설정한 후, 타이핑 애니메이션을 진행한다.
     */
    fun showTypingAnimation(
        text: String,
        animationEndAction: () -> Unit
    ) {
        // Cancels a start that is still waiting, so two calls never type at once.
        typingJob?.cancel()
        // Listeners are removed before cancel because cancel also delivers onAnimationEnd; without
        // this, the old full text and its animationEndAction would be applied over the new call.
        typingAnimator?.removeAllListeners()
        typingAnimator?.cancel()
        // Runs on Main so the view work happens on the UI thread. Only the wait moves to Default,
        // and delay is cancellable, so a cancel during the wait skips typing.
        typingJob = GlobalScope.launch(Dispatchers.Main) {
            val spanned = text.toSpanned()

            // The line count is reserved before blinking and typing start, so the height is fixed
            // before any text appears.
            setupTextViewLines(spanned)
            startCursorBlink()

            withContext(Dispatchers.Default) {
                delay(delayMillis)
            }
            // Resumes on Main after withContext returns, so the animator is created on the UI
            // thread.
            startTyping(spanned, animationEndAction)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling cursorAnimator while it runs triggers its onAnimationEnd, which hides
        // viewCursor.
        typingJob?.cancel()
        cursorAnimator?.cancel()
        typingAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setText(text: String) {
        // Hides the cursor because no blink will run; tvChat keeps any line count set by an
        // earlier setupTextViewLines.
        binding.viewCursor.isGone = true
        binding.tvChat.setHtmlText(text)
    }

    fun clear() {
        // Only empties tvChat; a running typing job or animator is not cancelled and goes on
        // writing text.
        binding.tvChat.text = ""
    }

    companion object
}

/*
 * Shows a question message: an optional thumbnail that opens the guide dialog, and a content frame
 * that holds a question view chosen by question type. On the animated path the row first shows the
 * indicator and waits the message's delay. It then runs a ChangeBounds transition over the
 * RecyclerView that swaps the indicator for the content, and fades the content in once the
 * transition ends. Only after that fade does it call loadMoreIfLast, so messages appear one after
 * another. On the non-animated path the content shows at once and loading continues immediately.
 */
package message.viewholder

import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.letIfNotNull
import app.databinding.MessageQuestionBinding
import app.register.message.RegisterMessageAdapter
import app.util2.ImageLoader
import app.view.question.QuestionBaseView
import app.view.question.QuestionMyCarAccidentView
import app.view.question.QuestionSimpleTextView
import app.view.question.QuestionTextImageView
import app.view.question.QuestionUndecidedAccidentView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.MessageModel
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

class QuestionViewHolder(
    parent: ViewGroup,
    messageAdapter: RegisterMessageAdapter,
    private val recyclerView : RecyclerView,
    private val showGuideProfileDialog: () -> Unit)
    : BaseMessageViewHolder<MessageQuestionBinding>(parent, R.layout.item_message_question, messageAdapter) {
    /**
     * Kept between binds so a plain-text row can be reused by changing its text instead of being
     * rebuilt.
     */
    private var questionView: QuestionBaseView<*>? = null
    private var revealJob: Job? = null

    override fun bindMessageContent(model: MessageModel, animate: Boolean) {
    }

    private fun bindQuestion(messageModel: MessageModel, carRegisterMessageDataModel: CarRegisterMessageDataModel?, carHashId: String) {
        // Reuse happens only when the new message has no question type and the current view is
        // already plain text; in every other case a new view is built.
        if (messageModel.questionType == null && questionView is QuestionSimpleTextView) {
            (questionView as QuestionSimpleTextView).setText(messageModel.content)
        } else {
            questionView = createQuestionView(messageModel, carRegisterMessageDataModel, carHashId)
            // Clearing first keeps the frame holding exactly one question view.
            binding.flContent.removeAllViews()
            binding.flContent.addView(questionView)
        }
    }

    fun bindQuestion(model: MessageModel, carRegisterMessageDataModel: CarRegisterMessageDataModel?, carHashId: String, animate: Boolean) {
        // A reveal still pending from an earlier bind is cancelled, so it cannot run
        // startTransition on this holder after it shows a different message.
        revealJob?.cancel()
        revealJob = null
        model.thumbnailImageUrl.letIfNotNull {
            ImageLoader.load(it).completeListener(object : ImageLoader.CompleteListener {
                override fun onComplete() {
                    binding.executePendingBindings()
                }
            }).into(binding.thumbnailImage)
        }

        binding.thumbnailImage.setOnClickListener { onGuideClick() }

        binding.setQuestionType(model.questionType)
        bindQuestion(model, carRegisterMessageDataModel, carHashId)

        if (animate) {
            animateQuestion(model)
        } else {
            binding.flContent.visibility = View.VISIBLE
            binding.indicator.visibility = View.GONE
            loadMoreIfLast()
        }
        binding.executePendingBindings()
    }

    // Shows the indicator first, then reveals the question after the message's delay.
    private fun animateQuestion(model: MessageModel) {
        binding.flContent.visibility = View.GONE
        binding.indicator.visibility = View.VISIBLE

        // A loading-only message keeps the indicator visible and never reveals content, yet still
        // lets the next pending items load.
        if (model.isShowLoadingOnly) {
            loadMoreIfLast()
        } else {
            // The wait runs off the main thread; the transition is launched on Dispatchers.Main
            // because it changes views. A delay of 1500 keeps the indicator up for 1.5 s.
            revealJob = GlobalScope.launch {
                delay(model.delay.toLong())
                launch(Dispatchers.Main) {
                    startTransition()
                }
            }
        }
    }

    private fun createQuestionView(model: MessageModel, carRegisterMessageDataModel: CarRegisterMessageDataModel?, carHashId: String): QuestionBaseView<*> {

        // Without car data a simple text view is always used, whatever the question type.
        return if (carRegisterMessageDataModel == null) {
            QuestionSimpleTextView(context, model.content)
        } else when (model.questionType) {
            MessageModel.QuestionTypeModel.MY_CAR_ACCIDENT -> QuestionMyCarAccidentView(
                context,
                model.content,
                carHashId,
                carRegisterMessageDataModel.myCarCurrentOwnerAccidentList!!,
                carRegisterMessageDataModel.myCarFormerOwnerAccidentList!!
            )
            MessageModel.QuestionTypeModel.UNDECIDED_MY_CAR_ACCIDENT -> QuestionUndecidedAccidentView(
                context,
                model.content,
                carRegisterMessageDataModel.undecidedMyCarCurrentOwnerAccidentList!!
            )
            MessageModel.QuestionTypeModel.EXAMPLE_CAR_IMAGE -> QuestionTextImageView(
                context,
                model.content,
                carRegisterMessageDataModel.exampleCarImageUrl
            )
            else -> QuestionSimpleTextView(context, model.content)
        }
    }

    private fun startTransition() {

        val holder = this

        binding.apply {
            val transition = ChangeBounds()
            transition.setDuration(getTransitionDuration())
            transition.addListener(AnimationTransitionListener(binding, holder))
            transition.setInterpolator(OvershootInterpolator(2f))
            // beginDelayedTransition records the current bounds, so the visibility changes just
            // below are animated over 500 ms, overshooting and then settling.
            TransitionManager.beginDelayedTransition(recyclerView, transition)

            binding.flContent.visibility = View.VISIBLE
            // INVISIBLE keeps the indicator's layout space, unlike the GONE used on the
            // non-animated path.
            binding.indicator.visibility = View.INVISIBLE
        }
    }

    private fun fadeInContent() {
        // Fades from the alpha 0 set at transition start up to 1; loading the next items waits for
        // the end action.
        binding.flContent.animate()
            .alpha(1f)
            .setDuration(getAnimateDuration())
            .withEndAction{ onFadeInEnd() }
            .start()
    }

    private fun onFadeInEnd() {
        loadMoreIfLast()
    }

    private fun onGuideClick() {
        showGuideProfileDialog()
    }

    /**
     * The listener holds the binding and the holder so that the transition's start and end can
     * drive the fade.
     */
    private class AnimationTransitionListener(private val binding: MessageQuestionBinding, private val holder: QuestionViewHolder) : TransitionListenerAdapter() {
        override fun onTransitionStart(transition: Transition) {
            super.onTransitionStart(transition)
            // Content is made transparent here so the fade-in started from onTransitionEnd goes from alpha 0 to
            // 1.
            binding.flContent.alpha = 0f
        }

        override fun onTransitionEnd(transition: Transition) {
            super.onTransitionEnd(transition)
            // Starting the fade here makes loading wait for the movement and then the fade, about
            // 1 s in total.
            holder.fadeInContent()
        }
    }
}

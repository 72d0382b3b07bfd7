/*
 * Abstract base for a view holder that shows one row of the register-message list and binds it
 * through a data-binding layout. Subclasses show their content, then call loadMoreIfLast so the
 * adapter adds its pending items after the final row has appeared. The holder also gives
 * subclasses the shared 500 ms timings.
 */
package message.viewholder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.register.message.RegisterMessageAdapter
import kr.mimevik.heydealer.model.MessageModel
import kr.mimevik.library.ui.base.BindingViewHolder

/**
 * MessageViewHolder 추상 클래스
 *
 */
abstract class BaseMessageViewHolder<B : ViewDataBinding>(parent: ViewGroup, layoutId: Int, private val messageAdapter: RegisterMessageAdapter)
    : BindingViewHolder<B, MessageModel>(parent, layoutId) {

    /**
     * Milliseconds, as expected by both the transition and the view property animator that read it
     * through the getters below.
     */
    private val transitionDuration = 500L
    private val animateDuration = 500L

    override fun bind2(model: MessageModel) {
    }

    private fun isLastItem() : Boolean {
        // With 5 items only position 4 matches; a holder not bound to a position reports -1, which
        // matches only an empty adapter.
        return adapterPosition == messageAdapter.itemCount - 1
    }

    protected fun loadMoreIfLast() {
        // Both checks are needed: earlier rows never trigger loading, and the last row adds
        // nothing until the adapter reports it is loaded.
        if (isLastItem() && messageAdapter.isLoaded) {
            messageAdapter.addPendingItems()
        }
    }

    abstract fun bindMessageContent(model: MessageModel, animate: Boolean)

    protected fun getAnimateDuration()
        = animateDuration
    protected fun getMessageAdapter()
        = messageAdapter
    protected fun getTransitionDuration()
        = transitionDuration

}

/*
 * Displays question and answer messages for the car registration flow and brings new messages in
 * one at a time. setItems compares the incoming list with what is shown, keeps the part up to the
 * last shown message that still appears, trims or updates it in place, and queues the rest in
 * pendingItems. Each addPendingItems call posts one queued message and scrolls to it; setItems
 * makes only the first call, so every further message needs another call. When the queue is empty
 * the MessageAnimationListener is notified. bindViewHolder plays the entry animation only the
 * first time a new last row is bound.
 */
package app.register.message

import android.view.ViewGroup
import androidx.databinding.ObservableField
import app.binding.time.splitLast
import kr.mimevik.heydealer.enums.RegisterStepModel
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.MessageModel
import kr.mimevik.heydealer.model.MessageModel.MessageTypeModel.ANSWER
import kr.mimevik.heydealer.model.MessageModel.MessageTypeModel.QUESTION
import kr.mimevik.heydealer.ui.base.BaseAdapter
import kr.mimevik.heydealer.ui.register.self.message.viewholder.AnswerViewHolder
import kr.mimevik.library.ui.base.BindingViewHolder
import app.util2.ErrorHandler
import app.util2.LogFacade
import message.viewholder.BaseMessageViewHolder
import message.viewholder.QuestionViewHolder

class RegisterMessageAdapter(
    private val carHashId: String,
    private val currentStep: ObservableField<RegisterStepModel>,
    private val messageAnimationListener: MessageAnimationListener,
    val modifyListener: ModifyListener,
    private val showGuideProfileDialog: () -> Unit
) : BaseAdapter<MessageModel, BindingViewHolder<*, MessageModel>>() {

    /**
     * Passed to question holders on every bind; replaced on each setItems call and may be null.
     */
    private var messageData: CarRegisterMessageDataModel? = null
    /**
     * Messages waiting to be shown, taken from the front by addPendingItems.
     */
    private val pendingItems: MutableList<MessageModel> = mutableListOf()
    /**
     * Highest last-row position bound so far; starting at -1 lets the first last-row bind animate.
     */
    private var lastBoundPosition = -1
    /**
     * Set by setItems and cleared once addPendingItems finds the queue empty.
     */
    private var _isLoaded: Boolean = false
    val isLoaded: Boolean get() = _isLoaded

    /**
     * Trims items down to list.size, then updates positions whose model differs. The list must not
     * be longer than allItems. An empty list removes every item.
     */
    private fun replaceMessages(list: List<MessageModel>) {
        if (allItems.size >= list.size) {
            // Removes from the end downward so each removal leaves lower indexes unchanged; with 5
            // items and a list of 3, indexes 4 then 3 go and indexes 0 to 2 are compared.
            val toRemoveIndexRange = allItems.size.dec() downTo list.size
            toRemoveIndexRange.forEach { removeItem(it) }
            // After trimming the sizes match, so allItems[index] is in range.
            list.forEachIndexed { index, model ->
                if (allItems[index] != model) {
                    updateItem(model, index)
                }
            }
        } else {
            // A longer list is only reported; nothing is changed.
            ErrorHandler.handleError(IllegalArgumentException(
                "[존재할 수 없는 case]" +
                    "Message items를 replace하려면 항상 items는 기존 개수보다 같거나 작아야 함"
            ))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any other type maps to -1, which createHolder reports and still renders as a question.
        return when (allItems[position].type) {
            QUESTION -> 0
            ANSWER -> 1
            else -> -1
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, MessageModel> {
        return when (viewType) {
            0 -> QuestionViewHolder(parent, this, recyclerView, showGuideProfileDialog)
            1 -> AnswerViewHolder(parent, this, currentStep)
            else -> {
                ErrorHandler.handleError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" +
                            "올바르지 않은 viewType: $viewType"
                    )
                )
                QuestionViewHolder(parent, this, recyclerView, showGuideProfileDialog)
            }
        }
    }

    override fun bindViewHolder(holder: BindingViewHolder<*, MessageModel>, model: MessageModel?, position: Int) {
        // A null model is reported and the row is left unbound.
        val item = model ?: run {
            ErrorHandler.handleError(
                IllegalArgumentException(
                    "[존재할 수 없는 case]" +
                        "${position}에 해당하는 item값이 없음"
                )
            )
            return
        }
        val lastIndex = itemCount.dec()
        val isLastBound = position == lastIndex
        // Animate only when a new last item is bound for the first time
        val playAnimation = isLastBound && position > lastBoundPosition

        // Question rows are checked first so they receive messageData and carHashId; other
        // BaseMessageViewHolder rows get only the content and the animation flag.
        when (holder) {
            is QuestionViewHolder -> holder.bindQuestion(item, messageData, carHashId, playAnimation)
            is BaseMessageViewHolder -> holder.bindMessageContent(item, playAnimation)
            else -> super.bindViewHolder(holder, item, position)
        }
        // Rebinding the same last row, as after scrolling back, does not animate again; binding a
        // newly added row at position 5 after 4 does.
        if (isLastBound) {
            lastBoundPosition = position
        }
    }

    fun setItems(newItems: List<MessageModel>, messageData: CarRegisterMessageDataModel?) {
        this.messageData = messageData
        _isLoaded = true

        // With nothing shown or nothing new, the base setItems overload replaces the list directly
        // and no queue is started.
        if (allItems.isEmpty() || newItems.isEmpty()) {
            setItems(newItems)
            return
        }

        // The index is into allItems, not newItems: shown [A, B, C] with new [A, B, X] gives 1, so
        // 2 is passed to splitLast.
        val lastSamePosition = allItems.indexOfLast(newItems::contains)
        // No shown message survives, so all are removed and the whole new list is queued.
        if (lastSamePosition < 0) {
            replaceMessages(emptyList())
            pendingItems.clear()
            pendingItems.addAll(newItems)
        } else {
            val (listToReplace, listToAdd) = newItems.splitLast(lastSamePosition.inc())
            replaceMessages(listToReplace)
            pendingItems.clear()
            pendingItems.addAll(listToAdd)
        }
        // Shows only the first queued message.
        addPendingItems()
    }

    fun addPendingItems() {
        LogFacade.debug("addItems.isEmpty(): ${pendingItems.isEmpty()}")
        if (pendingItems.isEmpty()) {
            messageAnimationListener.onAnimationEnd()
            _isLoaded = false
        } else {
            // Dequeued before posting, so a second call cannot take the same message.
            val newMessage = pendingItems[0]
            pendingItems.removeAt(0)
            // Posting defers the insertion and scroll to a later pass of the RecyclerView's
            // message queue instead of running them inside this call.
            recyclerView.post {
                addItemAndScroll(newMessage)
            }
        }
    }

    private fun addItemAndScroll(item: MessageModel) {
        addItem(item)
        recyclerView.scrollToPosition(itemCount.dec())
    }

    /**
     * Called when addPendingItems finds no queued messages left.
     */
    fun interface MessageAnimationListener {
        fun onAnimationEnd()
    }

    fun interface ModifyListener {
        fun onModify(value: String)
    }
}

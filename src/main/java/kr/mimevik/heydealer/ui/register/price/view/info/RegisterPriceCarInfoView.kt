/*
 * Shows car details for a price registration screen as a vertical stack of section containers, one
 * per CarInfoSectionModel, each holding item views built from its items. setItems queues whole
 * section lists into a coroutine actor, which handles them one at a time. For each section the
 * actor diffs the new items against the list kept in sections, rebuilds the shared part in place
 * and appends the rest, optionally chaining their animations. Progress is reported to
 * AnimationStatusListener on the main thread. setPriceStep decides whether animation and
 * auto-scrolling still apply.
 */
package kr.mimevik.heydealer.ui.register.price.view.info

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import app.util2.ErrorHandler
import app.binding.time.splitLast
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kr.mimevik.heydealer.developer.DeveloperModeUtil
import kr.mimevik.heydealer.enums.AnimationStatus
import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.model.CarInfoSectionModel
import kr.mimevik.heydealer.model.CarInfoSectionModel.Item
import register.AnimatableItemView
import register.DividerItemView
import register.MarginItemView
import register.MessageItemView
import register.RegisterPriceInfoContainer
import register.RegisterPriceLabelContainer

class RegisterPriceCarInfoView : LinearLayout {

    /**
     * The last item list drawn for each section, indexed like the child containers. The actor uses
     * it to diff new lists and findItemView uses it to locate views.
     */
    private val sections: MutableList<List<Item>> = mutableListOf()
    /**
     * Emits once, when the price step first becomes COMPLETED, and is handed to every label
     * container.
     */
    private val completionSubject = BehaviorSubject.create<Unit>()

    private var job: Job? = null

    private var priceStep: PriceStepModel? = null
    /**
     * True while the latest price step is COMPLETED. It turns off new-item animation and
     * scrolling.
     */
    private var completed = false
    /**
     * Stays true until the first queued list has been fully processed.
     */
    private var initialLoad = true
    /**
     * Set inside the init coroutine. It remains null if the coroutine is cancelled before the
     * actor is created.
     */
    private var itemsChannel: SendChannel<List<CarInfoSectionModel>>? = null

    var modifyClickListener: RegisterPriceLabelContainer.OnModifyKeyListener? = null

    private var animationStatusListener: AnimationStatusListener? = null

    fun setAnimationStatusListener(listener: AnimationStatusListener?) {
        animationStatusListener = listener
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * UNDISPATCHED runs the launch body at once on the constructing thread, so the actor is
     * usually ready before the first setItems call.
     */
    init {
        job = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Section lists are processed one at a time, in the order they were sent
            itemsChannel = actor<List<CarInfoSectionModel>> {
                channel.consume {
                    for (items in this) {
                        // A list whose item lists equal what is already drawn is skipped, so no
                        // START is reported.
                        if (sections == items.map { it.items }) {
                            continue
                        }

                        launchAnimationStatus(AnimationStatus.START)

                        for ((index, item) in items.withIndex()) {
                            val data = item.items

                            // A section index seen for the first time starts with an empty
                            // previous list. That empty list gives sharedIndex -1.
                            if (sections.size <= index) {
                                sections.add(mutableListOf())
                            }

                            val previousData = sections[index]
                            // Items up to the last one already shown replace the old views, the rest are added
                            val sharedIndex = previousData.indexOfLast(data::contains)
                            // For example, if the previous items are [A,B,C] and the new ones are
                            // [A,B,D,E], the last previous item still present is B, so sharedIndex
                            // is 1 and splitLast receives 2.
                            val animated = when {
                                sharedIndex < 0 -> {
                                    emptyList<Item>() to data
                                }
                                else -> {
                                    data.splitLast(sharedIndex + 1)
                                }
                            }.run {
                                val (existedDatas, newDatas) = this

                                // Animation applies only to a section with no stored section after
                                // it, while not completed, and when shouldAnimate() is false. On
                                // the first load with any step except OWNER_NAME, items therefore
                                // appear without animation.
                                val shouldAnimate = sections.getOrNull(index + 1) == null && completed.not() && shouldAnimate().not()

                                // View changes run on the main thread. animateItems suspends here
                                // until the chained animations finish, so later sections wait for
                                // it.
                                withContext(Dispatchers.Main) {
                                    val sectionView = getOrCreateSectionView(index)

                                    replaceItems(sectionView, existedDatas)

                                    animateItems(sectionView, newDatas, shouldAnimate)
                                }

                                shouldAnimate
                            }

                            // Stored only after the views are updated, so the next diff compares
                            // against what is drawn.
                            sections[index] = data

                            if (animated && index != items.lastIndex) {
                                if (DeveloperModeUtil.showRegisterCarInfoAnimation()) {
                                    launchAnimationStatus(AnimationStatus.SHOW)
                                    // The pause is 1000 + 500 = 1500 ms, and it happens only
                                    // before the next section.
                                    delay(DateUtils.SECOND_IN_MILLIS + DateUtils.SECOND_IN_MILLIS / 2)
                                }
                            }
                        }

                        // END is reported only when no further lists are queued, so back-to-back
                        // lists yield a single END.
                        if (channel.isEmpty) {
                            launchAnimationStatus(AnimationStatus.END)
                        }

                        initialLoad = false
                    }
                }
            }
        }
    }

    /**
     * Walks up the parent chain and returns the nearest NestedScrollView ancestor. It returns null
     * when there is none.
     */
    private fun getScrollView(): NestedScrollView? {
        var parent = parent
        while (parent is ViewGroup) {
            if (parent is NestedScrollView) {
                break
            }

            parent = parent.parent
        }

        return parent as? NestedScrollView
    }

    private fun shouldAnimate(): Boolean {
        return initialLoad && priceStep != PriceStepModel.OWNER_NAME
    }

    /**
     * Sections are appended in index order, so child index equals section index. Any child that is
     * not a RegisterPriceInfoContainer causes a new container to be appended.
     */
    private fun getOrCreateSectionView(index: Int): RegisterPriceInfoContainer {
        return when (val sectionView = getChildAt(index)) {
            is RegisterPriceInfoContainer -> sectionView
            else -> {
                val newSectionView = RegisterPriceInfoContainer(context)

                addView(newSectionView)

                newSectionView
            }
        }
    }

    /**
     * Trims the container to items.size and then swaps only the positions whose item differs,
     * keeping unchanged views.
     */
    private fun replaceItems(sectionView: RegisterPriceInfoContainer, items: List<Item>) {
        if (items.isEmpty()) {
            return
        }

        val itemCount = sectionView.getChildCount()

        // A shorter container than the items list is reported through ErrorHandler and leaves the
        // section untouched.
        if (itemCount < items.size) {
            val error = IllegalArgumentException(
                "[존재할 수 없는 case]" + "SectionView를 replace하려면 항상 items는 기존 SectionView보다 같거나 작아야 함"
            )
            ErrorHandler.handleError(error)
            return
        }

        // Removal goes from the end backward, so the indices still to be removed stay valid.
        for (i in (itemCount - 1) downTo items.size) {
            sectionView.removeViewAt(i)
        }

        items.forEachIndexed { index, item ->
            val currentItem = sectionView.getItemView(index).item

            if (currentItem != item) {
                val itemView = createItemView(item, false)

                itemView.animateIfNeeded()

                sectionView.replaceItemView(index, itemView)
            }
        }
    }

    /**
     * Appends items after the existing views. It returns only once the last view has finished
     * animating, or at once when not animating.
     */
    private suspend fun animateItems(sectionView: RegisterPriceInfoContainer, items: List<Item>, animate: Boolean) {
        if (items.isEmpty()) {
            return
        }

        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            if (animate) {
                // Records the position of the first new view so the chain can be started from it.
                val itemsStartIndex = sectionView.childCount
                // Each item starts the next one's animation when its own ends; the last one resumes the caller
                items.map {
                    createItemView(it, isItemNew = true)
                }.reduce { current, next ->
                    sectionView.addItemView(current)
                    launchAnimationStatus(AnimationStatus.SHOW)
                    current.animationEndAction = AnimationEndAction(next, this@RegisterPriceCarInfoView)
                    next
                }.apply {
                    sectionView.addItemView(this)
                    animationEndAction = ResumeOnEndAction(cancellableContinuation)
                }

                // With a single item, reduce returns it without running its lambda, so only the
                // apply block adds it. It then animates and resumes directly.
                sectionView.getItemView(itemsStartIndex).animateIfNeeded()
            }
            else {
                // Without animation, each view is built as not new and the continuation resumes
                // immediately.
                items.forEachIndexed { _, item ->
                    val itemView = createItemView(item, false)

                    itemView.animateIfNeeded()

                    sectionView.addItemView(itemView)
                }

                cancellableContinuation.resume(Unit)
            }

            // Runs after the items are added, including when the continuation is resumed later by
            // the chain.
            scrollToBottom()
        }
    }

    private fun createItemView(item: Item, isItemNew: Boolean): AnimatableItemView<out Item> {
        return when (item) {
            is Item.Label -> RegisterPriceLabelContainer(context, item, isItemNew, completionSubject, modifyClickListener)
            is Item.Message -> MessageItemView(context, item, isItemNew)
            is Item.Margin -> MarginItemView(context, item)
            is Item.Divider -> DividerItemView(context, item)
        }
    }

    private fun scrollToBottom() {
        if (completed) {
            return
        }

        val scrollView = getScrollView() ?: return

        // Posted so the scroll uses the height measured after the new views are laid out.
        scrollView.post {
            scrollToBottomNow(scrollView, scrollView)
        }
    }

    /**
     * Cancelling the job also ends the actor, so later sends to itemsChannel fail inside their own
     * launched coroutines.
     */
    override fun onDetachedFromWindow() {
        job?.cancel()

        super.onDetachedFromWindow()
    }

    /**
     * Null input is ignored. Sending happens in a separate coroutine so callers never suspend or
     * block on the actor.
     */
    fun setItems(items: List<CarInfoSectionModel>?) {
        if (items == null) {
            return
        }

        GlobalScope.launch {
            itemsChannel?.send(items)
        }
    }

    fun setPriceStep(priceStep: PriceStepModel?) {
        when {
            // Only the first non-null step is kept for shouldAnimate. Later steps update completed
            // alone.
            priceStep != null && this.priceStep == null -> this.priceStep = priceStep
        }

        completed = priceStep == PriceStepModel.COMPLETED

        // The value check keeps the subject from emitting more than once.
        if (completed && completionSubject.value == null) {
            completionSubject.onNext(Unit)
        }
    }

    /**
     * Returns the view of the first stored item whose key matches. The section container is looked
     * up, or created, by its section index.
     */
    fun findItemView(key: String): AnimatableItemView<out Item>? {
        sections.forEachIndexed { sectionIndex, items ->
            items.forEachIndexed { itemIndex, item ->
                if (item.key == key) {
                    return getOrCreateSectionView(sectionIndex).getItemView(itemIndex)
                }
            }
        }

        return null
    }

    /**
     * Dispatches to the main thread so listeners can touch views even when called from the actor.
     */
    private fun launchAnimationStatus(status: AnimationStatus) = GlobalScope.launch(Dispatchers.Main) {
        animationStatusListener?.onStatusChanged(status)
    }

    interface AnimationStatusListener {
        fun onStatusChanged(status: AnimationStatus)
    }

    companion object {

        /**
         * Scrolls to the bottom of the scroll view's first child. The duration is 1000 ms in the
         * developer animation mode and 0 otherwise.
         */
        private fun scrollToBottomNow(scrollTarget: NestedScrollView, scrollView: NestedScrollView) {
            val duration = when {
                DeveloperModeUtil.showRegisterCarInfoAnimation() -> DateUtils.SECOND_IN_MILLIS.toInt()
                else -> 0
            }
            scrollTarget.smoothScrollTo(0, scrollView.getChildAt(0).height, duration)
        }
    }

    /**
     * Set as the end action of one view. It starts the animation of the next view and reports HIDE
     * before a message view, SHOW before any other view.
     */
    private class AnimationEndAction(private val item: AnimatableItemView<out Item>,
                                     private val view: RegisterPriceCarInfoView) : () -> Unit {
        override fun invoke() {
            when (item) {
                is MessageItemView -> view.launchAnimationStatus(AnimationStatus.HIDE)
                else -> view.launchAnimationStatus(AnimationStatus.SHOW)
            }

            item.animateIfNeeded()
        }
    }

    /**
     * End action of the last view in a chain. It resumes the coroutine suspended in animateItems.
     */
    private class ResumeOnEndAction(private val continuation: CancellableContinuation<Unit>) : () -> Unit {
        override fun invoke() {
            continuation.resume(Unit)
        }
    }
}

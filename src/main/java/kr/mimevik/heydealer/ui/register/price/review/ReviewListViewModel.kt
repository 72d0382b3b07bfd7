/*
 * Drives a paged list of car reviews for one car, keeping two parallel lists in separate state
 * flows chosen by the isFullyInspect switch. Pages arrive through loadPage, which calls one of two
 * list use cases depending on the trade type from Param. Each page is then appended to whichever
 * flow matched the switch when the load started. The screen reads title, selfState, zeroState and
 * isReviewEmpty, and receives one-shot ReviewListAction events for scrolling, reloading and
 * reporting. Init starts logging, the title fetch and two watchers that each fire at most once.
 */
package kr.mimevik.heydealer.ui.register.price.review

import activity.ViewEvent
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.binding.adapter.getRequired
import app.common.AnalyticsEvent
import app.mvvm.BaseViewModel
import app.paging.PageLoader
import callback2.DialogListener
import callback2.SelfReviewListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.ReviewModel
import kr.mimevik.heydealer.model.SelfReviewModel
import kr.mimevik.heydealer.model.ZeroReviewModel
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.library.model.TradeTypeModel
import kr.mimevik.library.model.toDomain
import usecase.GetReviewTitleUseCase
import usecase.ReviewListUseCase
import usecase.ReviewListUseCase2
import usecase.SendLogUseCase

/**
 * Implements the listener and pager callbacks, so list adapters and dialogs call straight back
 * into this view model.
 */
class ReviewListViewModel(
    savedStateHandle: SavedStateHandle,
    private val getReviewTitleUseCase: GetReviewTitleUseCase,
    private val getSelfReviewListUseCase: ReviewListUseCase,
    private val getZeroReviewListUseCase: ReviewListUseCase2,
    private val logUserActionUseCase: SendLogUseCase
) : BaseViewModel<ReviewListViewModel.ReviewListAction>(),
    SelfReviewListener,
    DialogListener,
    PageLoader {

    /**
     * Navigation arguments are read once from the saved state under KEY_PARAM, and the fields
     * below copy their values out.
     */
    private val param = savedStateHandle.getRequired<Param>(KEY_PARAM)

    private val carHashId = param.carHashId
    private val skipLogging = param.skipLogging
    private val reviewHashId = param.reviewHashId
    private val tradeType = param.tradeType
    private var isSending = false
    private var editable = false
    private var isLoading = false

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    override fun onMessage(message: String) { /*do nothing */
    }

    override fun showError(carHashId: String) { /*do nothing */
    }

    /**
     * Reports with the Zero trade type regardless of Param, whereas onTitleChanged uses the trade
     * type from Param.
     */
    override fun showMessage(reviewHashId: String) {
        post(ReviewListAction.ReportReview(TradeTypeModel.Zero, reviewHashId))
    }

    override fun onTitleChanged(reviewHashId: String) {
        post(
            ReviewListAction.ReportReview(
                tradeType = tradeType,
                reviewHashId = reviewHashId
            )
        )
    }

    override fun isSubmitting(): Boolean {
        return isSending
    }

    override fun isEditable(): Boolean {
        return editable
    }

    /**
     * The flow is picked by the switch value at call time. Because update is inline, the return
     * below exits this method and leaves the flow unchanged when it holds an empty or Zero state
     * rather than Self.
     */
    override fun onReviewSubmitted(item: SelfReviewModel) {
        val flow = if (isFullyInspect.value) _zeroState else _selfState
        flow.update {
            val selfState = it as? ReviewListState.Self ?: return
            // Only rows whose carHashId equals the submitted item's get needShowAllReview cleared;
            // every other row is kept as the same object.
            selfState.markCarReviewed(item.carHashId)
        }
    }

    /**
     * 전체 검차 선택 여부
     * - TRUE: 전체 검차 리뷰
     * - FALSE: 자차 검차 리뷰
     */
    val isFullyInspect = MutableStateFlow(false)

    /**
     * 자차 검차 리뷰 목록
     */
    private val _selfState = MutableStateFlow(ReviewListState.of(tradeType = tradeType))
    /**
     * Both flows start as the same empty state picked by tradeType, so a Self trade type fills
     * both flows with Self lists and a Zero trade type fills both with Zero lists.
     */
    val selfState = _selfState.asStateFlow()

    /**
     * 전체 검차 리뷰 목록
     */
    private val _zeroState = MutableStateFlow(ReviewListState.of(tradeType = tradeType))
    val zeroState = _zeroState.asStateFlow()

    /**
     * 현재 리뷰 목록이 비었는지 여부
     */
    val isReviewEmpty = combine(
        isFullyInspect,
        selfState,
        zeroState
    ) { isFullyInspect, selfReviewState, zeroReviewState ->
        if (isFullyInspect) {
            // Emptiness follows the list currently shown; with the switch true and zeroState
            // holding 0 reviews this gives true even if selfState holds 10. Until combine first
            // emits, stateIn holds false.
            zeroReviewState.reviews
        } else {
            selfReviewState.reviews
        }
    }
        .map { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        logUserAction()
        fetchReviewTitle()
        setupReviewIndex()
        setupSameModel()
    }

    /**
     * The use case result for this car and trade type is assigned into _title; until then title is
     * an empty string.
     */
    private fun fetchReviewTitle() =
        getReviewTitleUseCase.getReviewTitle(
            tradeType = tradeType.toDomain(),
            carHashId = carHashId
        ).assign(_title)

    /**
     * The switch is read once here, so a page requested before the switch flips is still appended
     * to the flow it was requested for. It is passed as recache in the Self branch and as status
     * in the Zero branch.
     */
    private fun loadReviews(page: Int, loadFinishAction: (Boolean) -> Unit) = launchTagged {
        val isFullyInspect = isFullyInspect.value
        val (hasNextPage, reviews) = when (tradeType) {
            TradeTypeModel.Self -> {
                await(
                    getSelfReviewListUseCase.getReviews(
                        carHashId = carHashId,
                        page = page,
                        recache = isFullyInspect
                    )
                )?.run {
                    // When await yields null, the load returns before loadFinishAction runs,
                    // and nothing is appended.
                    hasNextPage to toPresentation()
                } ?: return@launchTagged
            }
            TradeTypeModel.Zero -> {
                await(
                    getZeroReviewListUseCase.getReviewList(
                        carHashId = carHashId,
                        page = page,
                        status = isFullyInspect
                    )
                )?.run {
                    hasNextPage to toPresentation()
                } ?: return@launchTagged
            }
        }
        // The pager callback receives hasNextPage before the page is appended to state.
        loadFinishAction(hasNextPage)
        // For example, page 2 loaded with the switch false under a Zero trade type turns Zero([a,
        // b]) into Zero([a, b, c, d]) in _selfState.
        val flow = if (isFullyInspect) _zeroState else _selfState
        flow.update {
            it.appendReviews(reviews)
        }
    }

    override fun loadPage(page: Int, loadFinishAction: (Boolean) -> Unit) {
        loadReviews(page, loadFinishAction)
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Skipped entirely when Param asks for it; otherwise the log result is collected and
     * discarded.
     */
    private fun logUserAction() {
        if (skipLogging) return
        viewModelScope.launch {
            collectResource(
                logUserActionUseCase.sendLog(carHashId, AnalyticsEvent.REVIEW_LIST),
                block = {
                    // Do nothing
                },
            )
        }
    }

    /**
     * Does nothing without a target review hash. Otherwise it waits only for the first non-empty
     * selfState. If the target is not in that first batch, indexOf gives null, filterNotNull drops
     * it and no scroll is posted. A first page [r1, r2, r3] with target r3 posts
     * ScrollToPosition(2).
     */
    private fun setupReviewIndex() = launchTagged {
        reviewHashId ?: return@launchTagged
        selfState
            .filter { it.reviews.isNotEmpty() }
            .take(1)
            .map { it.indexOf(reviewHashId) }
            .filterNotNull()
            .collect {
                post(ReviewListAction.ScrollToPosition(it))
            }
    }

    /**
     * Posts ReloadReviews the first time the switch becomes true; later toggles post nothing more.
     */
    private fun setupSameModel() = launchTagged {
        isFullyInspect
            .filter { it }
            .take(1)
            .collect {
                post(ReviewListAction.ReloadReviews)
            }
    }

    /**
     * Removes only from the self flow; the zero flow keeps the review.
     */
    fun removeReview(reviewHashId: String) {
        _selfState.update {
            it.removeReview(reviewHashId)
        }
    }

    /**
     * Immutable list state: every change returns a new instance instead of mutating, and layoutId
     * carries the row layout for each list kind.
     */
    sealed class ReviewListState<T : ReviewModel>(
        private val items: List<T> = emptyList(),
        @LayoutRes val layoutId: Int
    ) {
        /**
         * Self and Zero override this with their constructor list; the empty objects fall back to
         * the default empty items.
         */
        open val reviews: List<T>
            get() = items

        abstract fun removeReview(reviewHashId: String): ReviewListState<T>
        abstract fun appendReviews(reviews: List<T>): ReviewListState<T>

        /**
         * Gives the position of the first review with the hash, or null when none matches; [x, y,
         * y] searched for y gives 1.
         */
        fun indexOf(reviewHashId: String): Int? {
            val index = reviews.indexOfFirst { it.hashId == reviewHashId }
            return if (index >= 0) {
                index
            } else null
        }

        companion object {
            /**
             * The unchecked cast widens the specific state to ReviewModel so both flows can share
             * one type.
             */
            fun of(tradeType: TradeTypeModel): ReviewListState<ReviewModel> {
                return when (tradeType) {
                    TradeTypeModel.Self -> SelfEmptyState
                    TradeTypeModel.Zero -> ZeroEmptyState
                } as ReviewListState<ReviewModel>
            }
        }

        object SelfEmptyState : ReviewListState<SelfReviewModel>(layoutId = R.layout.item_self_review) {
            /**
             * Removing from the empty state is a no-op, while appending any page, even an empty
             * one, moves to a Self state.
             */
            override fun removeReview(reviewHashId: String): ReviewListState<SelfReviewModel> = this
            override fun appendReviews(reviews: List<SelfReviewModel>): ReviewListState<SelfReviewModel> = Self(reviews)
        }

        object ZeroEmptyState : ReviewListState<ZeroReviewModel>(layoutId = R.layout.item_zero_review) {
            /**
             * Same rule as the self empty state, moving to a Zero state on append.
             */
            override fun removeReview(reviewHashId: String): ReviewListState<ZeroReviewModel> = this
            override fun appendReviews(reviews: List<ZeroReviewModel>): ReviewListState<ZeroReviewModel> = Zero(reviews)
        }

        data class Self(
            override val reviews: List<SelfReviewModel>
        ) : ReviewListState<SelfReviewModel>(reviews, R.layout.item_self_review) {
            /**
             * Drops every review with the hash, not just the first.
             */
            override fun removeReview(reviewHashId: String) = Self(
                reviews.filter { it.hashId != reviewHashId }
            )

            /**
             * Keeps the existing order and adds the new page at the end; duplicate reviews are not
             * filtered out.
             */
            override fun appendReviews(reviews: List<SelfReviewModel>): ReviewListState<SelfReviewModel> = Self(
                reviews = this.reviews.plus(
                    reviews
                )
            )

            /**
             * 일치하는 [SelfReviewModel.carHashId]를 가지고 있는 차량을 reviewed 상태로 수정
             */
            fun markCarReviewed(carHashId: String): ReviewListState<ReviewModel> {
                // The result is cast back to ReviewModel so it can be written into either flow.
                return Self(
                    reviews = reviews.map {
                        if (it.carHashId == carHashId) {
                            it.copy(
                                inspection = it.inspection.copy(
                                    needShowAllReview = false
                                )
                            )
                        } else it
                    }
                ) as ReviewListState<ReviewModel>
            }
        }

        data class Zero(
            override val reviews: List<ZeroReviewModel>
        ) : ReviewListState<ZeroReviewModel>(reviews, R.layout.item_zero_review) {
            /**
             * Like Self, drops every review with the hash and returns a new state.
             */
            override fun removeReview(reviewHashId: String) = Zero(
                reviews = reviews.filter { it.hashId != reviewHashId }
            )

            override fun appendReviews(reviews: List<ZeroReviewModel>): ReviewListState<ZeroReviewModel> = Zero(
                reviews = this.reviews.plus(
                    reviews
                )
            )
        }
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle.
     */
    @Parcelize
    data class Param(
        val carHashId: String,
        val skipLogging: Boolean,
        val reviewHashId: String?,
        val tradeType: TradeTypeModel
    ) : Parcelable

    /**
     * One-shot events delivered to the screen through post.
     */
    sealed class ReviewListAction : activity.ViewEvent {
        /**
         * 지정된 Position으로 스크롤 이동
         */
        data class ScrollToPosition(val position: Int) : ReviewListAction()

        /**
         * 전체 검차 차량 아이템 새로고침
         */
        object ReloadReviews : ReviewListAction()

        /**
         * 지정된 리뷰 신고
         */
        data class ReportReview(
            val tradeType: TradeTypeModel,
            val reviewHashId: String
        ) : ReviewListAction()
    }

    companion object {
        /**
         * Key under which Param must be stored in the saved state.
         */
        const val KEY_PARAM = "KEY_PARAM"
    }
}

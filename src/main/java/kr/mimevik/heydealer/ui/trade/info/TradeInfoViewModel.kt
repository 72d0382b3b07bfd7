/*
 * Screen state for one traded car: everything derives from the single tradeCar LiveData, so
 * setting its value recomputes every mapped field below. User actions read the current tradeCar
 * value and answer with one-shot events, posted either through the EventSubject pairs or through
 * post(ViewEvent). Methods that use requireNotNull throw unless tradeCar has been set first, while
 * the others quietly return. The init block keeps auctionDuration observed, so that bidProgress,
 * which is recalculated on each remainTime tick, can read the total span.
 */
package kr.mimevik.heydealer.ui.trade.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.binding.time.takeFirst
import app.common.AnalyticsEvent
import app.config2.AppConfig
import app.countdown.RemainingTimeLiveData
import app.mvvm.BaseViewModel
import app.prefs.PreferenceStore
import app.util2.EventSubject
import app.util2.LiveEvent
import app.util2.PriceFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.BidSelectActionModel
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.InspectorModel
import kr.mimevik.heydealer.model.PreInspectionModel
import kr.mimevik.heydealer.model.ScheduleChoiceModel
import kr.mimevik.heydealer.model.ScheduleChoiceStatusModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.model.toPresentation
import usecase.AppMetaUseCase
import usecase.FavoriteUseCase
import usecase.SendLogUseCase
import usecase.UpdateTradeStatusUseCase
import java.util.Date

/**
 * Only some constructor arguments are kept as properties; getInitializeAppInfoUseCase is used
 * solely to build initializeAppInfo during construction.
 */
class TradeInfoViewModel(
    private val logBidSelectUseCase: UpdateTradeStatusUseCase,
    getInitializeAppInfoUseCase: AppMetaUseCase,
    checkCarModifiableUseCase: FavoriteUseCase,
    private val logUserActionUseCase: SendLogUseCase,
) : BaseViewModel<TradeInfoViewModel.ViewEvent>() {
    val tradeCar = MutableLiveData<TradeCarModel>()

    /**
     * Fetched once, when the view model is created, and converted with toPresentation; it does not
     * depend on tradeCar.
     */
    val initializeAppInfo = getInitializeAppInfoUseCase
        .fetchAppMeta()
        .liveDataFrom { it.toPresentation() }

    val maxVisibleBidsCount = tradeCar.map { it.auction.maxVisibleBidsCount }

    val visibleBids = tradeCar.map { tradeCar ->
        tradeCar.auction.bids.takeFirst(tradeCar.auction.maxVisibleBidsCount)
    }

    val topBids = tradeCar.map { tradeCar ->
        tradeCar.auction.bids.take(tradeCar.auction.maxVisibleBidsCount).takeFirst(3)
    }

    val selectedBidPrice = tradeCar.map {
        // Null when no bid is selected, so the view can tell "no selection" apart from a price.
        it.auction.selectedBid?.let { price -> PriceFormatter.formatPriceEok(price.price) }
    }

    /**
     * The target time depends on status: IMAGE_PENDING uses registerDue, APPROVED uses endAt,
     * ENDED uses expireAt. Any other status, or a missing date, falls back to the current time.
     * switchMap swaps in a new RemainingTimeLiveData for each tradeCar, so the previous countdown
     * is no longer observed.
     */
    val remainTime = tradeCar.switchMap { tradeCar ->
        RemainingTimeLiveData(
            (
                when (tradeCar.status) {
                    CarStatusModel.IMAGE_PENDING -> {
                        tradeCar.auction.expectedApproval?.registerDue
                    }
                    CarStatusModel.APPROVED -> {
                        tradeCar.auction.endAt
                    }
                    CarStatusModel.ENDED -> {
                        tradeCar.auction.expireAt
                    }
                    else -> null
                } ?: Date()
                ).time
        )
    }

    // 진행률 계산을 위한 전체시간
    private val auctionDuration = tradeCar.map {
        // Reads tradeCar.value, which inside this map is the value just set. Example: APPROVED
        // with approvedAt 10:00 and endAt 12:00 gives 7,200,000 ms. The !! calls throw if those
        // dates are missing. coerceAtLeast(1) turns zero or negative spans, and every other
        // status, into 1, so bidProgress never divides by zero.
        val auction = requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" }.auction
        val status = requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" }.status
        (
            when (status) {
                CarStatusModel.APPROVED -> {
                    auction.endAt!!.time - auction.approvedAt!!.time
                }
                CarStatusModel.ENDED -> {
                    auction.expireAt!!.time - auction.endedAt!!.time
                }
                else -> 1L
            }
            ).coerceAtLeast(1L)
    }

    // 진행률 값
    val bidProgress = remainTime.map { remainTime ->
        ((remainTime * 100) / (auctionDuration.value ?: 1L)).toInt()
    }

    val hasNewBid = tradeCar.map { tradeCar ->
        val lastShownDate = PreferenceStore.getUntactTradeDealerLastShownAt(tradeCar.hashId)
        // True when any bid was created after the last-shown date stored for this car's hashId;
        // the stored date is only read here, never updated.
        tradeCar.auction.bids.any { it.createdAt.after(lastShownDate) }
    }

    /**
     * Has a side effect: every run stores the current highest price, so the comparison is against
     * the price stored on the previous run. Example: stored 1,000 and new 1,200 gives true and
     * stores 1,200, and the next run with 1,200 gives false. Like any map, it runs only while
     * observed.
     */
    val highestBidRaised = tradeCar.map { tradeCar ->
        val shownPrice = PreferenceStore.getHighestBidPrice(tradeCar.hashId)
        val bidPrice = tradeCar.auction.highestBid?.price
        if(bidPrice != null) {
            // 저장된 최고가보다 높을 때만 true
            PreferenceStore.saveHighestBidPrice(tradeCar.hashId, bidPrice)
            bidPrice > shownPrice
        } else {
            false
        }
    }

    /**
     * Falls back to 0 when there is no highest bid.
     */
    val highestBidPrice = tradeCar.map { tradeCar ->
        tradeCar.auction.highestBid?.price ?: 0
    }

    val hasBids = tradeCar.map {
        it.auction.bidsCount > 0
    }

    val zeroSellingImprovement = tradeCar.map { tradeCar ->
        tradeCar.etc.abTest.isZeroSellingImprovement
    }

    val inspectorProfile = tradeCar.map { tradeCar ->
        val inspector = tradeCar.preInspection?.inspector
        // Branch order matters: with no inspector the result is Empty, whatever the A/B flags say.
        // Only when the inspector-profile flag is on does the review check choose between the two
        // experimental states.
        when {
            inspector == null -> {
                InspectorProfileState.Empty
            }
            tradeCar.etc.abTest.isInspectorProfileEnabled.not() -> {
                InspectorProfileState.Profile
            }
            inspector.hasGoodReview.not() -> {
                InspectorProfileState.ExperimentalProfileWithoutReview
            }
            else -> {
                InspectorProfileState.ExperimentalProfile
            }
        }
    }

    // <TradeCar의 hashId, 현재 status>
    private val _carStatus = EventSubject<Pair<String, CarStatusModel>>()
    /**
     * Each private EventSubject is posted from inside this class and exposed through a read-only
     * LiveEvent; the pairs below follow the same pattern.
     */
    val carStatus: LiveEvent<Pair<String, CarStatusModel>> = _carStatus

    /**
     * Created with default settings, so it has no replay: collectors only receive values emitted
     * after they subscribe.
     */
    private val _refreshFlow = MutableSharedFlow<Pair<String, CarStatusModel>>()
    val refreshFlow = _refreshFlow.asSharedFlow()

    // <일정선택 데이터, 선택된 입찰의 fullName>
    private val _scheduleChoice = EventSubject<Pair<ScheduleChoiceModel, String>>()
    val scheduleChoice: LiveEvent<Pair<ScheduleChoiceModel, String>> = _scheduleChoice

    // <TradeCar의 hashId, 선택한 입찰>
    private val _bidSelect = EventSubject<Pair<String, BidModel>>()
    val bidSelect: LiveEvent<Pair<String, BidModel>> = _bidSelect

    private val _dismiss = EventSubject<Unit>()
    val dismiss: LiveEvent<Unit> = _dismiss

    private val _tradeCar = EventSubject<TradeCarModel>()
    val tradeCarState: LiveEvent<TradeCarModel> = _tradeCar

    // <선택된 입찰의 fullName, 제안가>
    private val _priceInput = EventSubject<Pair<String, Float>>()
    val priceInput: LiveEvent<Pair<String, Float>> = _priceInput

    // 무사고 무매도 어필하기
    private val _zeroSellAppealEvent = EventSubject<Unit>()
    val zeroSellAppeal: LiveEvent<Unit> = _zeroSellAppealEvent

    private val _bidListRefresh = EventSubject<Unit>()
    val bidListRefresh: LiveEvent<Unit> = _bidListRefresh

    private val _tradeCarUpdate = EventSubject<TradeCarModel>()
    val tradeCarUpdate: LiveEvent<TradeCarModel> = _tradeCarUpdate

    private val _bidListUpdate = EventSubject<TradeCarModel>()
    val bidListUpdate: LiveEvent<TradeCarModel> = _bidListUpdate

    private val _registrationImage = EventSubject<Unit>()
    val registrationImage: LiveEvent<Unit> = _registrationImage

    /**
     * The callback sent with the car posts bidListRefresh when invoked, letting the viewer ask for
     * the bid list to be reloaded.
     */
    private val _imageViewer = EventSubject<Pair<TradeCarModel, () -> Unit>>()
    val imageViewer: LiveEvent<Pair<TradeCarModel, () -> Unit>> = _imageViewer

    private val _preInspection = EventSubject<PreInspectionModel>()
    val preInspection: LiveEvent<PreInspectionModel> = _preInspection

    /**
     * A map LiveData only computes while it has an active observer. Without this,
     * auctionDuration.value would stay null and progress would divide by 1.
     */
    init {
        // bidProgress 계산 시 전체시간 값을 읽을 수 있도록 항상 관찰
        auctionDuration.observeForever { }
    }

    /**
     * Fire-and-forget: it skips silently when no car is set, ignores the result with an empty
     * block and shows no loading indicator.
     */
    private fun logBidSelect(userHashId: String, action: BidSelectActionModel) {
        viewModelScope.launch {
            val hashId = tradeCar.value?.hashId ?: return@launch
            collectResource(logBidSelectUseCase.updateTradeStatus(userHashId, hashId, action.toDomain()), block = {}, withLoading = false)
        }
    }

    // 거래 화면 새로고침 요청
    private fun refresh() {
        _bidListRefresh.postResult(Unit)
    }

    /**
     * Example: with maxVisibleBidsCount 5 and 9 bids, position 2 gives 9 > 8, so true, and any
     * other position gives false. It throws if maxVisibleBidsCount has no value yet.
     */
    fun isBidCountExceeding(position: Int): Boolean {
        val totalCount = tradeCar.value?.auction?.bids?.count() ?: 0
        // position이 2이고 총 개수가 maxVisibleBidsCount + 3보다 많을 때만 true
        return position == 2 && totalCount > maxVisibleBidsCount.value!! + 3
    }

    fun refreshTradeCar() {
        _tradeCar.postResult(requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" })
    }

    /**
     * Nothing is posted when shouldSubmit is false or when no bid is selected; the early return
     * skips the post.
     */
    fun submitPrice(submitPrice: Float, shouldSubmit: Boolean) {
        if (shouldSubmit) {
            _priceInput.postResult(
                (tradeCar.value?.auction?.selectedBid?.fullName ?: return) to submitPrice
            )
        }
    }

    fun emitZeroSellAppeal() {
        _zeroSellAppealEvent.postResult(Unit)
    }

    fun requestCarStatusChange() {
        val tradeCar = tradeCar.value ?: return

        // The status event is posted before the bid-list refresh is requested.
        _carStatus.postResult(tradeCar.hashId to tradeCar.status)
        refresh()
    }

    fun emitDismiss() {
        _dismiss.postResult(Unit)
    }

    fun selectBid(bid: BidModel) {
        selectBidWithAction(bid)
    }

    // 딜러 입찰 선택
    fun selectBidWithAction(bid: BidModel, action: BidSelectActionModel? = null) {
        (tradeCar.value ?: return).let {
            _bidSelect.postResult(it.hashId to bid)
            action?.let { action -> logBidSelect(bid.userHashId, action) }
        }
    }

    fun showInspectorProfile() {
        val tradeCar = tradeCar.value ?: return
        val inspector = tradeCar.preInspection?.inspector ?: return
        post(ViewEvent.ShowInspectorProfile(inspector))
    }

    // 일정 변경
    fun showScheduleChoice() {
        (tradeCar.value ?: return).let {
            // Returns silently unless a popup is needed, the schedule status is Complete and a bid
            // is selected; all three must hold.
            if (!it.needShowScheduleChoicePopup)
                return

            val schedule = (it.auction.scheduleChoiceStatus as? ScheduleChoiceStatusModel.Complete)
                ?.scheduleChoice ?: return

            _scheduleChoice.postResult(schedule to ((it.auction.selectedBid ?: return).fullName))
        }
    }

    // 자동차 등록증 표시
    fun showRegistrationImage() {
        // Without a registration image URL it posts registrationImage; otherwise it opens the
        // viewer with a callback that refreshes the bid list.
        if (tradeCar.value?.trade?.registrationImageUrl == null) {
            _registrationImage.postResult(Unit)
        } else {
            _imageViewer.postResult(
                requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" } to { _bidListRefresh.postResult(Unit) }
            )
        }
    }

    // 지난 내역 조회
    fun showBidHistory() {
        post(ViewEvent.ShowBidHistoryEvent)
    }

    fun updateTradeCar() {
        // The refresh request is posted before the update event; the update step throws if no car
        // is set.
        refresh()
        _tradeCarUpdate.postResult(requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" })
    }

    // 리뷰 보기
    fun showReview() {
        val tradeCar = tradeCar.value ?: return
        post(ViewEvent.ShowReview(tradeCar = tradeCar))
    }

    // 0원 매물 모든 입찰 보기
    fun showUntactTradeBidList() {
        refresh()

        requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" }.let { tradeCar ->
            viewModelScope.launch {
                // The log is sent in its own coroutine, so posting bidListUpdate does not wait for
                // it.
                collectResource(logUserActionUseCase.sendLog(tradeCar.hashId, AnalyticsEvent.CLICK_ALL_ZERO_BID), block = {}, withLoading = false)
            }
            _bidListUpdate.postResult(tradeCar)
        }
    }

    fun showZeroSellAppeal() {
        val hashId = requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" }.hashId
        // Plain concatenation: for hashId "abc" the URL is AppConfig.carsUrl followed by
        // "abc/zero-sell-appeal", so carsUrl has to supply any separator itself.
        val cardUrl = AppConfig.carsUrl + hashId + "/zero-sell-appeal"

        viewModelScope.launch {
            collectResource(logUserActionUseCase.sendLog(hashId, AnalyticsEvent.CLICK_ZERO_SELL_APPEAL), block = {}, withLoading = false)
        }

        post(
            ViewEvent.ShowZeroSellAppeal(
                url = cardUrl,
                onRefreshListener = {
                    _bidListRefresh.postResult(Unit)
                }
            )
        )
    }

    // 일정 변경 요청하기
    fun requestScheduleChange() {
        // Throws if no car is set, but returns silently when the car has no pre-inspection. A car
        // whose schedule cannot change only produces a toast with its message.
        val preInspection = requireNotNull(tradeCar.value) { "LiveData value is null: $tradeCar" }.preInspection ?: return
        if (preInspection.canNotChangeSchedule) {
            showToast(preInspection.scheduleChangeUnavailableMessage)
            return
        }

        _preInspection.postResult(preInspection)
    }

    /**
     * isLookPrice is a plain constructor parameter, not a property, so code outside the enum
     * cannot read it; it is true only for the two experimental states.
     */
    enum class InspectorProfileState(isLookPrice: Boolean) {
        Empty(false),
        Profile(false),
        ExperimentalProfile(true),
        ExperimentalProfileWithoutReview(true),
    }

    /**
     * Delivered through post() from BaseViewModel, unlike the EventSubject events above;
     * ShowZeroSellAppeal carries a callback that posts bidListRefresh.
     */
    sealed class ViewEvent : activity.ViewEvent {
        data class ShowInspectorProfile(val inspector: InspectorModel) : ViewEvent()
        data class ShowReview(val tradeCar: TradeCarModel) : ViewEvent()
        object ShowBidHistoryEvent : ViewEvent()

        data class ShowZeroSellAppeal(val url: String, val onRefreshListener: () -> Unit) : ViewEvent()
    }
}

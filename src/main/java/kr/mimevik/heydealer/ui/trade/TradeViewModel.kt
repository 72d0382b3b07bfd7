/*
 * Loads one car's trade through CarFetchUseCase, keeps it in tradeCarData, and after each
 * successful load decides which one-shot events and UiEvents to fire. The init block starts the
 * first load, the gift coupon fetch and a subscription to CarEventBus that forces a reload when
 * this car's status changes. Loads share loadJob, isLoadingShown and isFirstLoad: a load that is
 * not forced is dropped while another runs, a forced one replaces it and hides its loading view,
 * and the deep-link action runs after the first successful load. Popups pass through popupOnce,
 * which remembers them by name and car status in shownPopups.
 */
package kr.mimevik.heydealer.ui.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.EntryPoint
import app.config2.AppConfig
import app.data.result.DataResource
import app.prefs.PreferenceStore
import app.register.BaseNavigationViewModel
import app.util2.EventSubject
import app.util2.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import eventbus.CarEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.DealerCategoryModel
import kr.mimevik.heydealer.enums.EnableScheduleSelectTypeModel
import kr.mimevik.heydealer.enums.TradeAction
import kr.mimevik.heydealer.model.AttachmentMortgageModel
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.CarEtcModel
import kr.mimevik.heydealer.model.CarTradeModel
import kr.mimevik.heydealer.model.ConsignmentPolicyModel
import kr.mimevik.heydealer.model.GiftCouponEventModel
import kr.mimevik.heydealer.model.InduceRetryModel
import kr.mimevik.heydealer.model.InitializeAppInfoModel
import kr.mimevik.heydealer.model.OwnerRegistrationInfoModel
import kr.mimevik.heydealer.model.PaperPreparationBannerModel
import kr.mimevik.heydealer.model.SealCertificateInfoModel
import kr.mimevik.heydealer.model.SurveyModel
import kr.mimevik.heydealer.model.TradeBannerModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import kr.mimevik.heydealer.model.toPresentation
import ui.CarEvent
import usecase.AppMetaUseCase
import usecase.CarFetchUseCase
import usecase.GetFaqUseCase
import usecase.IsFavoriteUseCase
import usecase.PromotionUseCase
import usecase2.UrlUseCase
import javax.inject.Inject

/**
 * The trade screen of one car (TradeFragment): loads the car's trade from the server, keeps it in
 * [tradeCar] for the screen and its TradeInfoFragment, and turns the car's state and the user's
 * taps into the events that open the trade's dialogs and activities.
 */
@HiltViewModel
class TradeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    checkStatusChangedCarUseCase: IsFavoriteUseCase,
    private val getTradeCarUseCase: CarFetchUseCase,
    private val checkGiftCouponEventUseCase: PromotionUseCase,
    getInitializeAppInfoUseCase: AppMetaUseCase,
    private val logFaqUseCase: GetFaqUseCase,
    private val showWebUseCase: UrlUseCase,
) : BaseNavigationViewModel<TradeViewModel.UiEvent>(checkStatusChangedCarUseCase) {

    /**
     * The KEY_ name is read before the TradeFragmentArgs name, so a value under KEY_CAR_HASH_ID
     * wins when both are set; with neither, the id is an empty string.
     */
    val carHashId: String = savedStateHandle.get<String>(KEY_CAR_HASH_ID)
        ?: savedStateHandle.get<String>(ARG_CAR_HASH_ID)
        ?: ""

    /**
     * Null means no action is handled after the first load.
     */
    private val tradeAction: TradeAction? = savedStateHandle.get<TradeAction>(KEY_TRADE_ACTION)
        ?: savedStateHandle.get<TradeAction>(ARG_ACTION)

    /**
     * Defaults to false, so carSwitched is not posted unless a caller sets this.
     */
    private val isRegisterCompleted: Boolean = savedStateHandle.get<Boolean>(KEY_IS_REGISTER_COMPLETED)
        ?: savedStateHandle.get<Boolean>(ARG_IS_REGISTER_COMPLETED)
        ?: false

    /**
     * The one copy of the loaded car; selfTradeAvailable, bannerVisible and every click handler
     * read from it, and logFaq writes back into it.
     */
    private val tradeCarData = MutableLiveData<TradeCarModel>()
    val tradeCar: LiveData<TradeCarModel> = tradeCarData

    // 당겨서 새로고침 표시
    private val refreshing = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = refreshing

    // 다른 차량의 상태가 바뀌었으면 메뉴 아이콘에 표시
    val isMenuLight: LiveData<Boolean> = getStatusChangedLiveData()

    /**
     * Recomputed on each new car: true only for a self trade whose status is APPROVED.
     */
    val selfTradeAvailable: LiveData<Boolean> = tradeCarData.map {
        it.detail.tradeType.isSelf && it.status == CarStatusModel.APPROVED
    }

    val bannerVisible: LiveData<Boolean> = tradeCarData.map { it.etc.banners.isNotEmpty() }

    private val faqChangedData = MutableLiveData(false)
    val faqChanged: LiveData<Boolean> = faqChangedData

    /**
     * Fetched once when the view model is built; openTermsPage and openTradeTypeGuide do nothing
     * until it holds a value.
     */
    val appInfo: LiveData<InitializeAppInfoModel> = getInitializeAppInfoUseCase
        .fetchAppMeta()
        .liveDataFrom { it.toPresentation() }

    /**
     * Holds only an Available coupon; null means none to show.
     */
    private val giftCouponState = MutableStateFlow<GiftCouponEventModel.Available?>(null)
    val giftCoupon: StateFlow<GiftCouponEventModel.Available?> = giftCouponState.asStateFlow()

    // <TradeCar의 hashId, 현재 status>
    private val _carStatusChange = EventSubject<Pair<String, CarStatusModel>>()
    val carStatusChange: LiveEvent<Pair<String, CarStatusModel>> = _carStatusChange

    private val _carHashIdEvent = EventSubject<String>()
    val carHashIdEvent: LiveEvent<String> = _carHashIdEvent

    private val _gifticonCar = EventSubject<TradeCarModel>()
    val gifticonCar: LiveEvent<TradeCarModel> = _gifticonCar

    private val _surveyQuestion = EventSubject<SurveyModel.Question>()
    val surveyQuestion: LiveEvent<SurveyModel.Question> = _surveyQuestion

    private val _retry = EventSubject<Unit>()
    val retry: LiveEvent<Unit> = _retry

    private val _inspectionResult = EventSubject<TradeCarModel>()
    val inspectionResult: LiveEvent<TradeCarModel> = _inspectionResult

    // <TradeCar, 등록증 업로드 후 새로고침>
    private val _registrationImageRequest = EventSubject<Pair<TradeCarModel, () -> Unit>>()
    val registrationImageRequest: LiveEvent<Pair<TradeCarModel, () -> Unit>> = _registrationImageRequest

    private val _inspectionRecord = EventSubject<TradeCarModel>()
    val inspectionRecord: LiveEvent<TradeCarModel> = _inspectionRecord

    // <TradeCar, 진입 방식, 저장값 확인 생략 여부>
    private val _expectedSchedule = EventSubject<Triple<TradeCarModel, EnableScheduleSelectTypeModel, Boolean>>()
    val expectedSchedule: LiveEvent<Triple<TradeCarModel, EnableScheduleSelectTypeModel, Boolean>> = _expectedSchedule

    private val _accessPath = EventSubject<Pair<TradeCarModel, EntryPoint>>()
    val accessPath: LiveEvent<Pair<TradeCarModel, EntryPoint>> = _accessPath

    private val _induceRetry = EventSubject<InduceRetryModel>()
    val induceRetry2: LiveEvent<InduceRetryModel> = _induceRetry

    private val _reductionReviewMissing = EventSubject<Unit>()
    val reductionReviewMissing: LiveEvent<Unit> = _reductionReviewMissing

    private val _registrationImageMissing = EventSubject<Unit>()
    val registrationImageMissing: LiveEvent<Unit> = _registrationImageMissing

    private val _carSwitched = EventSubject<Unit>()
    val carSwitched: LiveEvent<Unit> = _carSwitched

    private val _carForDetail = EventSubject<TradeCarModel>()
    val carForDetail: LiveEvent<TradeCarModel> = _carForDetail

    private val _inputInspectionHashId = EventSubject<String>()
    val inputInspectionHashId: LiveEvent<String> = _inputInspectionHashId

    /**
     * The job of the load in flight, checked by refreshTradeCar to drop or cancel overlapping
     * loads.
     */
    private var loadJob: Job? = null
    /**
     * True while a load started with showLoading has the loading view up, so a cancelling load
     * knows it must hide it.
     */
    private var isLoadingShown = false
    /**
     * Flips to false on the first successful load only; an error leaves it true, so the deep-link
     * action waits for a success.
     */
    private var isFirstLoad = true

    // 한 화면에서 한 번만 띄우는 팝업 (상태가 바뀌면 다시 띄움)
    private val shownPopups = mutableSetOf<String>()

    /**
     * The first load runs with loadJob still null, so it always starts and shows the loading view.
     */
    init {
        refreshTradeCar(true, false)
        fetchGiftCouponEvent()
        subscribeCarStatusEvent()
    }

    override fun getScreenKey(): String = carHashId

    private fun subscribeCarStatusEvent() {
        viewModelScope.launch {
            CarEventBus.events().collect {
                // Only status events for this car's hash id trigger a reload; it is forced and
                // silent, so a load already running is cancelled and replaced.
                if (it is CarEvent.Status && it.carHashId == carHashId) {
                    refreshTradeCar(false, true)
                }
            }
        }
    }

    /**
     * Loads the trade car again. With showLoading the screen's loading view shows until the answer
     * comes; with force a load still running is dropped for a new one.
     */
    fun refreshTradeCar(showLoading: Boolean, force: Boolean) {
        // Example: pull-to-refresh during the first load cancels it; since that load had shown the
        // loading view, it is hidden here, and the new load, started with showLoading false, never
        // shows it.
        if (loadJob?.isActive == true) {
            if (!force) {
                return
            }
            loadJob?.cancel()
            if (isLoadingShown) {
                isLoadingShown = false
                hideLoading()
            }
        }
        loadJob = viewModelScope.launch {
            getTradeCarUseCase.getCar(carHashId).collect { resource ->
                when (resource) {
                    is DataResource.Loading -> if (showLoading) {
                        // Remembered so that a later forced load can hide this view if it cancels
                        // this job.
                        isLoadingShown = true
                        showLoading()
                    }
                    is DataResource.Success -> {
                        // Success and Error both end the pull-to-refresh spinner and clear
                        // isLoadingShown, whichever way the load was started.
                        if (showLoading) hideLoading()
                        isLoadingShown = false
                        refreshing.value = false
                        // The server model is mapped to the presentation model before any state or
                        // popup logic sees it.
                        onTradeCarLoaded(resource.data.toPresentation())
                    }
                    is DataResource.Error -> {
                        if (showLoading) hideLoading()
                        isLoadingShown = false
                        refreshing.value = false
                        // Handled by the base class; tradeCarData keeps the last good car.
                        handleError(resource.error)
                    }
                }
            }
        }
    }

    fun refresh() {
        // Forced and silent: any load in flight is replaced and no loading view appears.
        refreshTradeCar(false, true)
    }

    // 당겨서 새로고침
    fun startLoading() {
        // The spinner stays until the new load reports Success or Error.
        refreshing.value = true
        refreshTradeCar(false, true)
        fetchGiftCouponEvent()
    }

    fun fetchGiftCouponEvent() {
        viewModelScope.launch {
            checkGiftCouponEventUseCase(carHashId).collect { resource ->
                if (resource is DataResource.Success) {
                    // Loading and Error results leave the state as it was; a Success that is not
                    // Available clears any earlier coupon to null.
                    giftCouponState.value = resource.data.toPresentation() as? GiftCouponEventModel.Available
                }
            }
        }
    }

    private fun onTradeCarLoaded(car: TradeCarModel) {
        // Set before any event fires, so handlers that read tradeCarData.value, such as
        // emitInspectionResult and checkRegistrationImage, see this car.
        tradeCarData.value = car

        if (isFirstLoad) {
            isFirstLoad = false
            if (isRegisterCompleted) {
                // Posted only once, on the first load, when the caller marked registration as just
                // completed.
                _carSwitched.postResult(Unit)
            }
            tradeAction?.let { handleTradeAction(car, it) }
        }

        // Runs on every successful load; popupOnce keeps repeats out.
        showPopupsIfNeeded(car)
    }

    // 푸시, 딥링크로 전달된 action 처리 (최초 조회 후 한 번)
    private fun handleTradeAction(car: TradeCarModel, action: TradeAction) {
        // INSPECTION_RESULT and REGISTRATION go through the public methods, so they get the same
        // missing-data checks as a tap; the other actions post directly.
        when (action) {
            TradeAction.GIFTICON -> _gifticonCar.postResult(car)
            TradeAction.INSPECTION_RECORD -> _inspectionRecord.postResult(car)
            TradeAction.INSPECTION_RESULT -> emitInspectionResult()
            TradeAction.REGISTRATION -> checkRegistrationImage()
            TradeAction.EXPECTED_SCHEDULE -> _expectedSchedule.postResult(Triple(car, EnableScheduleSelectTypeModel.DEEP_LINK, true))
            TradeAction.SHOW_REVIEW -> post(UiEvent.ShowReviewEvent(car))
            TradeAction.MY_CAR_PRICE -> _carHashIdEvent.postResult(car.hashId)
            TradeAction.ID_CARD -> post(UiEvent.ShowIdCardUploadEvent(car.hashId))
        }
    }

    private fun popupOnce(car: TradeCarModel, name: String, show: () -> Unit) {
        // The key joins the name and the status, so a popup shows once per status. Example:
        // "survey::SELECTED" is added on the first load and blocks later loads; after the status
        // becomes APPROVED the key "survey::APPROVED" is new and the survey posts again. The set
        // lives only as long as this view model.
        if (shownPopups.add("$name::${car.status}")) {
            show()
        }
    }

    /**
     * Several popups can fire in one pass; they are posted in the order of the checks below.
     */
    private fun showPopupsIfNeeded(car: TradeCarModel) {
        val etc = car.etc

        // 설문조사
        (etc.survey as? SurveyModel.Question)?.let { popupOnce(car, "survey") { _surveyQuestion.postResult(it) } }

        // 거래 일정 선택
        if (car.status == CarStatusModel.SELECTED) {
            popupOnce(car, "expected_schedule") {
                _expectedSchedule.postResult(Triple(car, EnableScheduleSelectTypeModel.ENTER, false))
            }
        }

        // 재경매 권유
        val induceRetry = car.auction.induceRetry
        // Not passed through popupOnce; the PreferenceStore check alone decides, so it posts on
        // every load while that check returns true.
        if (induceRetry != null && PreferenceStore.isRetryRecommendNeeded(car.hashId)) {
            _induceRetry.postResult(induceRetry)
        }

        // 사전 검차 질문
        if (etc.needInputInspectionQuestion) {
            popupOnce(car, "inspection_question") { _inputInspectionHashId.postResult(car.hashId) }
        }

        // 거래 완료 선물
        val gifticon = etc.gifticon
        // Needs an unopened gifticon and a selected bid.
        if (gifticon != null && !gifticon.isOpened && car.auction.selectedBid != null) {
            popupOnce(car, "gifticon") { _gifticonCar.postResult(car) }
        }

        // 비대면 거래 요청 완료 / 거래 정보 입력
        val bidConfirmationPopup = etc.bidConfirmationPopup
        // The bid confirmation takes precedence: when it is present the consignment form is not
        // offered in the same load, whatever isConsignmentInfoNeeded says.
        if (bidConfirmationPopup != null) {
            popupOnce(car, "bid_confirmation") {
                post(UiEvent.ShowRequestUntactTradeCompleteEvent(car.hashId, bidConfirmationPopup, etc.consignmentPolicy))
            }
        } else if (isConsignmentInfoNeeded(car)) {
            popupOnce(car, "consignment") { post(UiEvent.ShowInputUntactTradeInfoEvent(etc.consignmentPolicy)) }
        }

        // 서류: 압류 저당, 등록증, 홈택스, 신분증, 인감
        val attachmentMortgage = etc.attachmentMortgage
        // Shown only when the server sets showPopup; the banner path in handleTradeBanner ignores
        // that flag.
        if (attachmentMortgage != null && attachmentMortgage.showPopup) {
            popupOnce(car, "attachment_mortgage") {
                post(UiEvent.ShowAttachmentMortgageEvent(car.hashId, attachmentMortgage))
            }
        }
        val ownerRegistrationInfo = etc.ownerRegistrationInfo
        if (ownerRegistrationInfo != null && ownerRegistrationInfo.showPopup) {
            popupOnce(car, "owner_registration") {
                post(UiEvent.ShowOwnerRegistrationUploadEvent(car.hashId, ownerRegistrationInfo))
            }
        }
        val zalriRaInfo = etc.zalriRaInfo
        // While ZalriRa is Required, the ID card popup is held back; it is only checked in loads
        // where zalriRaInfo is not Required.
        if (zalriRaInfo is ZalriRaInfoModel.Required) {
            popupOnce(car, "zalrira") { showZalriRa(car) }
        } else {
            showIdCardIfNeeded()
        }
        val sealCertificateInfo = car.trade.selectedUser?.sealCertificateInfo
        // Needs both the selected user's certificate info and the PreferenceStore check, and then
        // fires once per status.
        if (sealCertificateInfo != null && PreferenceStore.isSealCertificateInfoNeeded(car.hashId)) {
            popupOnce(car, "seal_certificate") { post(UiEvent.ShowSealCertificateInfoEvent(sealCertificateInfo)) }
        }

        // 감가 심사 담당자
        val reductionReviewManager = car.trade.reductionReviewManager
        if (reductionReviewManager != null) {
            popupOnce(car, "reduction_review") {
                post(UiEvent.ShowReductionReviewEvent(car.hashId, reductionReviewManager))
            }
        }
    }

    /**
     * All four must hold: a zero trade, status SELECTED, no consignment yet, and a policy that
     * requires one.
     */
    private fun isConsignmentInfoNeeded(car: TradeCarModel): Boolean {
        return car.detail.tradeType.isZero &&
                car.status == CarStatusModel.SELECTED &&
                car.auction.consignment == null &&
                car.etc.consignmentPolicy.isRequired
    }

    private fun showZalriRa(car: TradeCarModel) {
        // Required posts the require event; null posts nothing; any other value posts the confirm
        // event, but only when a selected user exists to give the dealer category.
        when (val zalriRaInfo = car.etc.zalriRaInfo) {
            is ZalriRaInfoModel.Required -> post(
                UiEvent.ShowZalriRaRequireEvent(zalriRaInfo, car.etc.abTest.isZalriRaKakaoImprovement)
            )
            null -> Unit
            else -> car.trade.selectedUser?.let {
                post(UiEvent.ShowZalriRaConfirmEvent(car.hashId, zalriRaInfo, it.dealerCategory))
            }
        }
    }

    /**
     * Opens the ID card upload when the selected dealer needs one and it is not handed in yet.
     */
    fun showIdCardIfNeeded() {
        // Does nothing before the first load; it shares the "id_card" key with the load path, so
        // calling it again for the same status shows nothing new.
        val car = tradeCarData.value ?: return
        if (car.needShowIdCard) {
            popupOnce(car, "id_card") { post(UiEvent.ShowIdCardUploadEvent(car.hashId)) }
        }
    }

    // 차량 정보 보기
    fun onDetailClick() {
        val car = tradeCarData.value ?: return
        // The screen receives the hash id with the status the car had at tap time.
        _carStatusChange.postResult(car.hashId to car.status)
    }

    // 내 차 시세 보기 (etc.showMyCarPrice일 때 보이는 항목)
    fun onResultClick() {
        showMyCarPrice()
    }

    fun onMoreDealersClick() {
        val car = tradeCarData.value ?: return
        // Passes every bid of the loaded car, not only the selected one.
        post(UiEvent.ShowZeroBidDealersEvent(car.hashId, car.auction.bids))
    }

    fun onGifticonClick() {
        val car = tradeCarData.value ?: return
        _gifticonCar.postResult(car)
    }

    fun showMyCarPrice() {
        // Uses carHashId rather than the loaded car, so it works before the first load finishes.
        post(UiEvent.ShowMyCarPriceEvent(carHashId))
    }

    // 성능점검 결과 (감가 심사)
    fun emitInspectionResult() {
        val car = tradeCarData.value ?: return
        // Without a reduction review the screen is told it is missing instead of opening the
        // result.
        if (car.trade.reductionReview == null) {
            _reductionReviewMissing.postResult(Unit)
        } else {
            _inspectionResult.postResult(car)
        }
    }

    // 자동차 등록증
    fun checkRegistrationImage() {
        val car = tradeCarData.value ?: return
        if (car.trade.registrationImageUrl == null) {
            _registrationImageMissing.postResult(Unit)
        } else {
            // The lambda lets the screen reload the car after an upload; refresh forces a new
            // load.
            _registrationImageRequest.postResult(car to { refresh() })
        }
    }

    // 고객센터 문의
    fun emitRetry() {
        _retry.postResult(Unit)
    }

    fun emitCarForDetail() {
        val car = tradeCarData.value ?: return
        _carForDetail.postResult(car)
    }

    // 가이드 영상
    fun emitAccessPath(entryPoint: EntryPoint) {
        val car = tradeCarData.value ?: return
        _accessPath.postResult(car to entryPoint)
    }

    fun handleTradeBanner(banner: TradeBannerModel) {
        // Banner taps skip popupOnce and the showPopup flags, so they open every time the matching
        // data is present.
        val car = tradeCarData.value ?: return
        val etc = car.etc
        when (banner.type) {
            TradeBannerModel.Type.ATTACHMENT_MORTGAGE -> etc.attachmentMortgage?.let {
                post(UiEvent.ShowAttachmentMortgageEvent(car.hashId, it))
            }
            TradeBannerModel.Type.ZALRIRA -> showZalriRa(car)
            TradeBannerModel.Type.PAPER_PREPARATION ->
                (etc.paperPreparationBanner as? PaperPreparationBannerModel.PaperPreparation)?.let {
                    showWebUseCase.openUrl(it.webViewUrl)
                }
            TradeBannerModel.Type.SEAL_CERTIFICATION_INFO -> car.trade.selectedUser?.sealCertificateInfo?.let {
                post(UiEvent.ShowSealCertificateInfoEvent(it))
            }
            TradeBannerModel.Type.REGISTRATION_IMAGE -> etc.ownerRegistrationInfo?.let {
                post(UiEvent.ShowOwnerRegistrationUploadEvent(car.hashId, it))
            }
            // Posted with no check of needShowIdCard, unlike showIdCardIfNeeded.
            TradeBannerModel.Type.ID_CARD_IMAGE -> post(UiEvent.ShowIdCardUploadEvent(car.hashId))
        }
    }

    fun openFaq() {
        val car = tradeCarData.value ?: return
        showWebUseCase.openUrl(car.etc.faqUrl)
    }

    fun logFaq(faq: CarEtcModel.Faq, isSelected: Boolean) {
        val car = tradeCarData.value ?: return
        // Set to the inverse of the FAQ's current selection, so observers see the toggled state.
        faqChangedData.value = !isSelected
        if (faq.isHighlight) {
            // Replacing tradeCarData re-runs selfTradeAvailable, bannerVisible and every other
            // observer of the car.
            tradeCarData.value = car.mapFaqHighlight(faq.hashId, false)
        }
        viewModelScope.launch {
            // The empty collect only drives the flow so the log request is sent; its result is
            // ignored.
            logFaqUseCase.getFaq(car.hashId, faq.hashId).collect { }
        }
    }

    fun openTermsPage() {
        val url = appInfo.value?.getServiceTermsUrl() ?: return
        showWebUseCase.openUrl(url)
    }

    // 거래 방식 안내
    fun openTradeTypeGuide() {
        // firstOrNull keeps an empty guide list from throwing; then nothing opens.
        val url = appInfo.value?.userGuides?.firstOrNull()?.url ?: return
        showWebUseCase.openUrl(url)
    }

    // 사전 검차 진행 안내
    fun openPolicyPage() {
        showWebUseCase.openUrl(AppConfig.progressUrl)
    }

    /**
     * Posted through the base class's post, for one-time screen actions that carry their own data.
     */
    sealed class UiEvent : activity.ViewEvent {
        data class ShowZalriRaConfirmEvent(
            val carHashId: String,
            val zalriRaInfo: ZalriRaInfoModel,
            val dealerCategory: DealerCategoryModel,
        ) : UiEvent()

        data class ShowZalriRaRequireEvent(
            val zalriRaInfo: ZalriRaInfoModel.Required,
            val isZalriRaKakaoImprovement: Boolean,
        ) : UiEvent()

        data class ShowIdCardUploadEvent(val carHashId: String) : UiEvent()
        data class ShowInputUntactTradeInfoEvent(val consignmentPolicy: ConsignmentPolicyModel) : UiEvent()

        data class ShowOwnerRegistrationUploadEvent(
            val carHashId: String,
            val ownerRegistrationInfo: OwnerRegistrationInfoModel,
        ) : UiEvent()

        data class ShowAttachmentMortgageEvent(
            val carHashId: String,
            val attachmentMortgage: AttachmentMortgageModel,
        ) : UiEvent()

        data class ShowMyCarPriceEvent(val carHashId: String) : UiEvent()
        data class ShowZeroBidDealersEvent(val carHashId: String, val bids: List<BidModel>) : UiEvent()

        data class ShowReductionReviewEvent(
            val carHashId: String,
            val reductionReviewManager: CarTradeModel.ReductionReviewManager,
        ) : UiEvent()

        data class ShowSealCertificateInfoEvent(val sealCertificateInfo: SealCertificateInfoModel) : UiEvent()
        data class ShowReviewEvent(val tradeCar: TradeCarModel) : UiEvent()

        data class ShowRequestUntactTradeCompleteEvent(
            val carHashId: String,
            val bidConfirmationPopup: CarEtcModel.BidConfirmationPopup,
            val consignmentPolicy: ConsignmentPolicyModel,
        ) : UiEvent()
    }

    companion object {
        /**
         * Public so callers can put values into the saved state under these names, which
         * refreshTradeCar's inputs read before the argument names.
         */
        const val KEY_CAR_HASH_ID = "KEY_CAR_HASH_ID"
        const val KEY_TRADE_ACTION = "KEY_TRADE_ACTION"
        const val KEY_IS_REGISTER_COMPLETED = "KEY_IS_REGISTER_COMPLETED"

        // TradeFragmentArgs의 이름
        private const val ARG_CAR_HASH_ID = "carHashId"
        private const val ARG_ACTION = "action"
        private const val ARG_IS_REGISTER_COMPLETED = "isRegisterCompleted"
    }
}

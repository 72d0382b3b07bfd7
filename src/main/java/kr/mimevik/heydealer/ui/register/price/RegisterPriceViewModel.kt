/*
 * Holds the state of one car's price screen and drives the server's price steps. Every server
 * answer goes through collectStep into onRegisterDetailChanged, which stores the detail that all
 * the mapped LiveData fields read. For a new price step it waits until the car info animation has
 * ended, then either asks the view for input through an event subject or sends the next request
 * itself. At COMPLETED it fetches the similar cars and the gift coupon event and runs any action
 * asked for from outside. Clicks log an analytics event and post an Event or a one-shot result to
 * the view.
 */
package kr.mimevik.heydealer.ui.register.price

import activity.ViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import app.binding.adapter.getRequired
import app.binding.adapter.mapDataFlow
import app.common.AnalyticsEvent
import app.data.result.DataResource
import app.register.BaseNavigationViewModel
import app.util2.ErrorHandler
import app.util2.EventSubject
import app.util2.LiveEvent
import car.info.CarInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.mimevik.heydealer.enums.AnimationStatus
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.OwnerCategoryModel
import kr.mimevik.heydealer.enums.PriceStepModel
import kr.mimevik.heydealer.enums.RegisterAction
import kr.mimevik.heydealer.model.AttachmentMortgageModel
import kr.mimevik.heydealer.model.CarRegisterMessageDataModel
import kr.mimevik.heydealer.model.CarTaxRefundInfoModel
import kr.mimevik.heydealer.model.DpfInfoModel
import kr.mimevik.heydealer.model.GiftCouponEventModel
import kr.mimevik.heydealer.model.RegisterCarEtcModel
import kr.mimevik.heydealer.model.RegisterDetailModel
import kr.mimevik.heydealer.model.RegisterPriceModifyKeyModel
import kr.mimevik.heydealer.model.RegisterPriceReferrerModel
import kr.mimevik.heydealer.model.RegisterPriceShareInfoModel
import kr.mimevik.heydealer.model.SimilarCarInfoModel
import kr.mimevik.heydealer.model.ZeroPolicyModel
import kr.mimevik.heydealer.model.toPresentation
import kr.mimevik.heydealer.R
import kr.mimevik.library.remote.model.HeydealerHttpException
import retrofit2.HttpException
import usecase.GetFaqUseCase
import usecase.GetRegisterInfoUseCase
import usecase.GetRegisterStatusUseCase
import usecase.IsFavoriteUseCase
import usecase.PromotionUseCase
import usecase.RegisterFetchUseCase
import usecase.RegisterInfoUseCase
import usecase.RegisterPageUseCase
import usecase.RegisterRemoveUseCase
import usecase.RegisterUseCase2
import usecase.RegisterUserUseCase
import usecase.SendLogUseCase
import usecase.SimilarCarsUseCase
import usecase.SubmitRegistrationUseCase
import usecase2.UrlUseCase

/**
 * The price screen of one car. It walks the car through the server's price steps (owner name, car
 * spec lookup, car meta, estimated mileage) until the estimated price is known, then offers the
 * register methods, similar cars, the promotion and the reviews. The car comes from the plate
 * number screen (with the plate's bitmap) or by hash id alone.
 */
class RegisterPriceViewModel(
    savedStateHandle: SavedStateHandle,
    private val getRegisterDetailUseCase: RegisterFetchUseCase,
    private val checkOwnerNameUseCase: RegisterUserUseCase,
    private val updateCarSpecUseCase: RegisterRemoveUseCase,
    private val updateCarMetaUseCase: RegisterUseCase2,
    private val updateTruckUseCase: SubmitRegistrationUseCase,
    private val estimateMileageUseCase: GetRegisterStatusUseCase,
    private val updateMileageUseCase: RegisterPageUseCase,
    private val getSimilarCarsUseCase: SimilarCarsUseCase,
    private val getShareInfoUseCase: RegisterInfoUseCase,
    private val getGiftCouponEventUseCase: PromotionUseCase,
    private val logUserActionUseCase: SendLogUseCase,
    private val showWebUseCase: UrlUseCase,
    checkStatusChangedCarUseCase: IsFavoriteUseCase,
    private val logFaqUseCase: GetFaqUseCase,
) : BaseNavigationViewModel<RegisterPriceViewModel.Event>(checkStatusChangedCarUseCase) {

    /**
     * One-shot screen events sent with post(). Both guides carry the detail as it was at the time
     * of the click.
     */
    sealed class Event : activity.ViewEvent {
        data class ShowPromotion(val hashId: String, val giftCouponEvent: GiftCouponEventModel.Available) : Event()
        object ScrollToMethodGuide : Event()
        data class ShowSelfGuide(val registerDetail: RegisterDetailModel) : Event()
        data class ShowZeroGuide(val registerDetail: RegisterDetailModel) : Event()
        object ShowZeroUnavailable : Event()
        object ShowZeroPending : Event()
    }

    /**
     * Keys of the SavedStateHandle arguments. The referrer must be present, while the action may
     * be absent.
     */
    companion object {
        const val KEY_REGISTER_PRICE_REFERRER = "KEY_REGISTER_PRICE_REFERRER"
        const val KEY_ACTION = "KEY_ACTION"
    }

    /**
     * getRequired reads the referrer that opened the screen. Its subtype decides in init whether
     * the detail is already known or must be fetched.
     */
    private val referrer: RegisterPriceReferrerModel = savedStateHandle.getRequired(KEY_REGISTER_PRICE_REFERRER)

    val carHashId: String = referrer.hashId

    /** An action asked for from outside (deep link, push), run once the price is known. */
    private var pendingAction: RegisterAction? = savedStateHandle.get(KEY_ACTION)

    /**
     * Every LiveData below is mapped from this one value, so each detail stored by
     * onRegisterDetailChanged updates all of them together.
     */
    private val registerDetailMutable = MutableLiveData<RegisterDetailModel>()
    val registerDetail: LiveData<RegisterDetailModel> = registerDetailMutable

    val stepLiveData: LiveData<PriceStepModel?> = Transformations.map(registerDetail, PriceStepSelector<RegisterDetailModel, PriceStepModel?>())

    val isRegisterMethodVisible: LiveData<Boolean> =
        Transformations.map(registerDetail, MethodImprovementSelector<RegisterDetailModel, Boolean>())

    /**
     * The selectors are typed with Any? results, so each mapped LiveData is cast to its model
     * type. The same applies to the casts below.
     */
    @Suppress("UNCHECKED_CAST")
    val dpfInfo = Transformations.map(registerDetail, DpfInfoSelector<RegisterDetailModel, Any?>()) as LiveData<DpfInfoModel?>

    @Suppress("UNCHECKED_CAST")
    val attachmentMortgage =
        Transformations.map(registerDetail, AttachmentMortgageSelector<RegisterDetailModel, Any?>()) as LiveData<AttachmentMortgageModel>

    @Suppress("UNCHECKED_CAST")
    val carTaxRefundInfo =
        Transformations.map(registerDetail, CarTaxRefundSelector<RegisterDetailModel, Any?>()) as LiveData<CarTaxRefundInfoModel>

    /** The car's detail came from the server: the header (its plate, the owner-name step's text, the menu) shows. */
    val isPriceLoaded: LiveData<Boolean> = Transformations.map(registerDetail) { true }

    /**
     * The price steps are over: their car meta container gives way to the sections under the price
     * (more info, the register methods, the intro with its reviews), which "판매 방법 알아보기" scrolls to.
     */
    val isPriceHidden: LiveData<Boolean> = Transformations.map(registerDetail) { it.isPriceCompleted() }

    val zeroPolicy: LiveData<ZeroPolicyModel> = Transformations.map(registerDetail) { it.registerCar.etc.zeroPolicy }

    @Suppress("UNCHECKED_CAST")
    val reviewCountInfo =
        Transformations.map(registerDetail, ReviewCountSelector<RegisterDetailModel, Any?>()) as LiveData<RegisterCarEtcModel.ReviewCountInfo?>

    val selfProgress: LiveData<Int> = Transformations.map(registerDetail, ProgressStepSelector<RegisterDetailModel, Int>())

    /** The self registration's progress shows once the owner started it (is_started). */
    val selfProgressVisible: LiveData<Boolean> = Transformations.map(registerDetail) { it.registerCar.register.isStarted }

    /**
     * Starts true. onRegisterDetailChanged sets it to false, and nothing in this class sets it
     * back to true.
     */
    private val faqLoadingMutable = MutableLiveData(true)

    /** The questions come with the detail, so they load until the first detail arrives. */
    val isFaqLoading: LiveData<Boolean> = faqLoadingMutable

    private val loadingMutable = MutableLiveData(false)

    /** True while the car info items animate in (AnimationStatus.showLoading). */
    val isLoading: LiveData<Boolean> = loadingMutable

    /**
     * Also acts as a guard: onOwnerNameInput ignores any name while this is true, and
     * confirmOwnerCategory clears it.
     */
    private val submittingMutable = MutableLiveData(false)

    /** True while a price step is sent to the server. */
    val isSubmitting: LiveData<Boolean> = submittingMutable

    /** The menu's flag: one of the user's cars changed its status. */
    val menuEnabledLiveData: LiveData<Boolean> get() = getStatusChangedLiveData()

    private val similarCarInfoMutable = MutableLiveData<SimilarCarInfoModel>()
    val similarCarInfo: LiveData<SimilarCarInfoModel> = similarCarInfoMutable

    /**
     * Null when the last result was not Available or after onGiftCouponEventExpired. As a
     * StateFlow it always holds the latest value.
     */
    private val giftCouponEventMutable = MutableStateFlow<GiftCouponEventModel.Available?>(null)
    val giftCouponEvent: StateFlow<GiftCouponEventModel.Available?> = giftCouponEventMutable.asStateFlow()

    /**
     * Filled by ShareInfoValueSetter with the share info fetched in onSecondClick.
     */
    private val shareInfo = MutableStateFlow<RegisterPriceShareInfoModel?>(null)

    private val autoCollapseMutable = MutableLiveData(false)

    /** Set when the price is completed on this screen, so the car info collapses by itself once. */
    val autoCollapseLiveData: LiveData<Boolean> = autoCollapseMutable

    private val bottomLayoutShownMutable = MutableLiveData(false)

    /** Whether the register bottom sheet is already on screen. */
    val isBottomLayoutShownLiveData: LiveData<Boolean> = bottomLayoutShownMutable

    /**
     * Each subject below is private and reaches the view only as its read-only LiveEvent. This
     * class sends values on it with postResult.
     */
    private val carNumberInputSubject = EventSubject<String>()
    val carNumberInputLiveData: LiveEvent<String> = carNumberInputSubject

    private val refreshSubject = EventSubject<Unit>()
    val refreshLiveData: LiveEvent<Unit> = refreshSubject

    /**
     * Carries a function for the view to invoke, not data. onOwnerNameInput uses it to delay the
     * spec request.
     */
    private val panelCallbackSubject = EventSubject<() -> Unit>()
    val panelCallbackLiveData: LiveEvent<() -> Unit> = panelCallbackSubject

    private val carNumberTextSubject = EventSubject<String>()
    val carNumberTextLiveData: LiveEvent<String> = carNumberTextSubject

    private val hidePanelSubject = EventSubject<Unit>()
    val hidePanelLiveData: LiveEvent<Unit> = hidePanelSubject

    private val ownerCategorySubject = EventSubject<OwnerCategoryModel>()
    val ownerCategoryLiveData: LiveEvent<OwnerCategoryModel> = ownerCategorySubject

    /**
     * Posted by the CAR_META price step. carMetaPairSubject below carries the same pair when the
     * user asks to modify the car meta.
     */
    private val carMetaUpdateSubject = EventSubject<Pair<String, CarInfo?>>()
    val carMetaUpdateLiveData: LiveEvent<Pair<String, CarInfo?>> = carMetaUpdateSubject

    private val carMetaPairSubject = EventSubject<Pair<String, CarInfo?>>()
    val carMetaPairLiveData: LiveEvent<Pair<String, CarInfo?>> = carMetaPairSubject

    private val mileagePairSubject = EventSubject<Pair<CarRegisterMessageDataModel.MileageInfo, Int>>()
    val mileagePairLiveData: LiveEvent<Pair<CarRegisterMessageDataModel.MileageInfo, Int>> = mileagePairSubject

    private val similarCarSubject = EventSubject<SimilarCarInfoModel>()
    val similarCarLiveData: LiveEvent<SimilarCarInfoModel> = similarCarSubject

    private val sheetDismissSubject = EventSubject<Unit>()
    val sheetDismissLiveData: LiveEvent<Unit> = sheetDismissSubject

    private val menuAnimationSubject = EventSubject<Unit>()
    val menuAnimationLiveData: LiveEvent<Unit> = menuAnimationSubject

    /**
     * False while a car meta or truck choice is being sent. Set true again after that request, and
     * on any error of a step request.
     */
    private val carMetaEnabledSubject = EventSubject<Boolean>()
    val carMetaEnabledLiveData: LiveEvent<Boolean> = carMetaEnabledSubject

    private val mainNavigationSubject = EventSubject<String>()
    val mainNavigationLiveData: LiveEvent<String> = mainNavigationSubject

    private val reviewListSubject = EventSubject<String>()
    val reviewListLiveData: LiveEvent<String> = reviewListSubject

    private val popupSubject = EventSubject<HeydealerHttpException.Popup>()
    val popupLiveData: LiveEvent<HeydealerHttpException.Popup> = popupSubject

    private val shareInfoSubject = EventSubject<RegisterPriceShareInfoModel>()
    val shareInfoLiveData: LiveEvent<RegisterPriceShareInfoModel> = shareInfoSubject

    /** Completed once the estimated price is known; the chart's end waits for it. */
    val imageReadyDeferred = CompletableDeferred<Unit>()

    /** The step the screen last acted on, so one detail is not acted on twice. */
    private var handledStep: PriceStepModel? = null

    /** A step waiting for the car info animation to end before it is shown. */
    private var pendingStepAction: (() -> Unit)? = null

    /**
     * Starts false, so a step that arrives before any animation status is reported runs
     * immediately.
     */
    private var isAnimating = false

    /**
     * Holds only the detail fetch. fetchRegisterDetail and pause cancel it, while the step
     * requests are launched without being kept.
     */
    private var refreshJob: Job? = null

    /**
     * Makes the promotion post at most once per view model, even if the coupon flow emits more
     * than once.
     */
    private var isPromotionShown = false

    /**
     * True from the OWNER_NAME step until the name passes its check or a later step arrives.
     * handlePriceStep reads it to hide the panel.
     */
    private var isOwnerNameInputShown = false

    /**
     * Precondition: the referrer is a CarNumber, which hasCarNumberBitmap reports. With a Temp
     * referrer this cast throws.
     */
    val currentState: RegisterPriceReferrerModel.CarNumber
        get() = referrer as RegisterPriceReferrerModel.CarNumber

    /** The plate image is shown when the plate number screen passed its bitmap. */
    val isImageVisible: Boolean
        get() = hasCarNumberBitmap()

    /**
     * A CarNumber referrer already carries the detail, so no request is made at start. A Temp
     * referrer has only the hash id, so the detail is fetched.
     */
    init {
        when (referrer) {
            is RegisterPriceReferrerModel.CarNumber -> onRegisterDetailChanged(referrer.registerDetail)
            is RegisterPriceReferrerModel.Temp -> fetchRegisterDetail()
        }
    }

    override fun getScreenKey(): String = carHashId

    fun hasCarNumberBitmap(): Boolean = referrer is RegisterPriceReferrerModel.CarNumber

    /**
     * Cancelling first keeps only one detail fetch running. withSubmitting = false keeps a
     * background reload from turning on the submitting state.
     */
    private fun fetchRegisterDetail() {
        refreshJob?.cancel()
        refreshJob = launchTagged {
            collectStep(getRegisterDetailUseCase.fetchRegister(carHashId), withSubmitting = false)
        }
    }

    /**
     * Runs one price request: the detail it answers becomes the screen's detail; an error with a
     * popup is shown as a popup, any other error goes to the error handler.
     */
    private suspend fun collectStep(
        source: Flow<DataResource<app.model4.RegisterDetail>>,
        withSubmitting: Boolean = true,
    ) {
        // Set before the request and cleared in both block and onError, so isSubmitting spans the
        // request.
        if (withSubmitting) submittingMutable.value = true
        // withLoading = false keeps the shared loading off. In onError, car meta is re-enabled
        // because selectCarInfo and selectTruckInfo disabled it.
        collectResource(
            source.mapDataFlow { it.toPresentation() },
            block = {
                submittingMutable.value = false
                onRegisterDetailChanged(it)
            },
            withLoading = false,
            onError = {
                submittingMutable.value = false
                carMetaEnabledSubject.postResult(true)
                showError(it)
            },
        )
    }

    private fun showError(throwable: Throwable) {
        // Only a retrofit HttpException is parsed. Any other throwable, or an error body without a
        // popup, goes to handleError.
        val popup = (throwable as? HttpException)?.let(ErrorHandler::parseErrorBody)?.popup
        if (popup != null) {
            popupSubject.postResult(popup)
        } else {
            handleError(throwable)
        }
    }

    /**
     * Receives every detail, from init and from collectStep. It always stores the detail and stops
     * the FAQ loading, but it only acts on a TEMP car whose price step differs from the last one
     * handled.
     */
    fun onRegisterDetailChanged(registerDetail: RegisterDetailModel) {
        // Read before the assignment below, so it is true only for the first detail this view
        // model receives.
        val isFirstDetail = registerDetailMutable.value == null
        registerDetailMutable.value = registerDetail
        faqLoadingMutable.value = false
        // The deferred completes at the first completed detail. complete on a deferred that is
        // already completed has no effect, so later completed details leave it unchanged.
        imageReadyDeferred.takeIf { registerDetail.isPriceCompleted() }?.complete(Unit)

        // A car already registered when the screen opens has its trade screen instead; one
        // registered on this screen goes on to the trade through the registration's completion.
        if (registerDetail.registerCar.status != CarStatusModel.TEMP) {
            // Navigates only when the first detail already shows a non-TEMP car. Later non-TEMP
            // details just stop here.
            if (isFirstDetail) mainNavigationSubject.postResult(registerDetail.registerCar.hashId)
            return
        }
        // A null price step leaves nothing to act on.
        val step = registerDetail.registerCar.register.priceStep ?: return
        // Example: if two answers both stay at CAR_META, the first posts the car meta request and
        // the second returns here. selectCarInfo, selectTruckInfo and updatePosition reset
        // handledStep to null so that the answer to their own request is acted on, even at the
        // same step.
        if (step == handledStep) return
        handledStep = step
        // Only the latest deferred step is kept, because runWhenAnimationEnds overwrites
        // pendingStepAction.
        runWhenAnimationEnds { handlePriceStep(step, registerDetail) }
    }

    private fun RegisterDetailModel.isPriceCompleted() = registerCar.register.priceStep == PriceStepModel.COMPLETED

    private fun runWhenAnimationEnds(action: () -> Unit) {
        if (isAnimating) {
            pendingStepAction = action
        } else {
            action()
        }
    }

    private fun handlePriceStep(step: PriceStepModel, registerDetail: RegisterDetailModel) {
        // The owner name input leaves once its step is over, also when the step was done elsewhere.
        if (isOwnerNameInputShown && step != PriceStepModel.OWNER_NAME) {
            isOwnerNameInputShown = false
            hidePanelSubject.postResult(Unit)
        }
        when (step) {
            PriceStepModel.OWNER_NAME -> {
                isOwnerNameInputShown = true
                // When the detail has no owner category, the panel defaults to PERSON.
                ownerCategorySubject.postResult(registerDetail.registerCar.detail.ownerCategory ?: OwnerCategoryModel.PERSON)
            }
            // CAR_SPEC and ESTIMATE_MILEAGE need no user input. The request is sent right away,
            // and its answer returns through collectStep into onRegisterDetailChanged with the
            // next step.
            PriceStepModel.CAR_SPEC -> launchTagged { collectStep(updateCarSpecUseCase.removeRegister(carHashId)) }
            // CAR_META needs the user's choice. The view gets the hash id and the last matching
            // car, or null, and answers with selectCarInfo or selectTruckInfo.
            PriceStepModel.CAR_META -> carMetaUpdateSubject.postResult(carHashId to registerDetail.lastCarMeta())
            PriceStepModel.ESTIMATE_MILEAGE -> launchTagged { collectStep(estimateMileageUseCase.getRegisterStatus(carHashId)) }
            PriceStepModel.COMPLETED -> onPriceCompleted()
        }
    }

    /**
     * Gives null when matchingCars is null or empty.
     */
    private fun RegisterDetailModel.lastCarMeta(): CarInfo? = registerCar.register.matchingCars?.lastOrNull()

    private fun onPriceCompleted() {
        autoCollapseMutable.value = true
        fetchSimilarCars()
        fetchGiftCouponEvent()
        // Opening the similar cars waits for their list, which fetchSimilarCars runs on arrival.
        pendingAction?.takeIf { it != RegisterAction.SIMILAR_CARS || similarCarInfo.value != null }?.let {
            // Example: a pending REVIEW_LIST runs here at once. A pending SIMILAR_CARS with no
            // list yet stays pending, and fetchSimilarCars opens it when the list arrives.
            pendingAction = null
            dispatchAction(it)
        }
    }

    private fun fetchSimilarCars() {
        launchTagged {
            collectResource(
                getSimilarCarsUseCase.fetchSimilarCars(carHashId).mapDataFlow { it.toPresentation() },
                block = {
                    similarCarInfoMutable.value = it
                    if (pendingAction == RegisterAction.SIMILAR_CARS) {
                        // Cleared before the call, so a later emission of the list does not open
                        // it again.
                        pendingAction = null
                        onSimilarCarCardClick()
                    }
                },
                withLoading = false,
            )
        }
    }

    private fun fetchGiftCouponEvent() {
        launchTagged {
            collectResource(
                getGiftCouponEventUseCase(carHashId).mapDataFlow { it.toPresentation() },
                block = { giftCouponEvent ->
                    val available = giftCouponEvent as? GiftCouponEventModel.Available
                    giftCouponEventMutable.value = available
                    if (available != null && !isPromotionShown) {
                        // Set before posting, so a second Available emission does not post the
                        // promotion again.
                        isPromotionShown = true
                        post(Event.ShowPromotion(carHashId, available))
                    }
                },
                withLoading = false,
            )
        }
    }

    fun dispatchAction(action: RegisterAction) {
        // Actions wait for the price: before it, there is no method to show nor a list to open.
        if (registerDetail.value?.isPriceCompleted() != true) {
            pendingAction = action
            return
        }
        when (action) {
            RegisterAction.REGISTER -> post(Event.ScrollToMethodGuide)
            RegisterAction.SIMILAR_CARS -> onSimilarCarCardClick()
            RegisterAction.REVIEW_LIST -> onReviewListClick()
        }
    }

    fun onAnimationStatusChanged(status: AnimationStatus) {
        loadingMutable.value = status.showLoading
        // Every status except END counts as animating.
        isAnimating = status != AnimationStatus.END
        if (!isAnimating) {
            // At END the deferred step is cleared before it is invoked, so it runs at most once.
            pendingStepAction?.let {
                pendingStepAction = null
                it()
            }
        }
    }

    /** The owner name input took the car's owner category and waits for the name. */
    fun confirmOwnerCategory() {
        // Only clears the submitting flag, which lets onOwnerNameInput accept the next name.
        submittingMutable.value = false
    }

    fun onOwnerNameInput(ownerName: String, ownerCategory: OwnerCategoryModel) {
        // While a name is being checked, another input is dropped.
        if (submittingMutable.value == true) return
        // The typed name is echoed to the view before the check starts.
        carNumberTextSubject.postResult(ownerName)
        submittingMutable.value = true
        launchTagged {
            collectResource(
                checkOwnerNameUseCase(carHashId, ownerName, ownerCategory.toDomain()),
                block = { isPassed ->
                    submittingMutable.value = false
                    if (isPassed) {
                        // The input slides away first; the spec lookup starts when it is gone.
                        isOwnerNameInputShown = false
                        panelCallbackSubject.postResult {
                            launchTagged { collectStep(updateCarSpecUseCase.removeRegister(carHashId)) }
                        }
                    } else {
                        // On a failed check the view is asked to refresh and a toast is shown.
                        // isOwnerNameInputShown stays true, so the panel stays open for another
                        // try.
                        refreshSubject.postResult(Unit)
                        showErrorToast(R.string.register_price_check_owner_name_fail)
                    }
                },
                withLoading = false,
                onError = {
                    submittingMutable.value = false
                    refreshSubject.postResult(Unit)
                    showError(it)
                },
            )
        }
    }

    /**
     * Called by the view once it has taken the panel callback. It only logs that the owner name
     * check is complete.
     */
    fun onPanelCallbackSet() {
        logEvent(AnalyticsEvent.OWNER_NAME_CHECK_COMPLETE)
    }

    /**
     * Disables the car meta choice until the answer arrives. Clearing handledStep lets that answer
     * be acted on even if the server stays at CAR_META.
     */
    fun selectCarInfo(selectedCarInfo: CarInfo.CarMeta) {
        carMetaEnabledSubject.postResult(false)
        handledStep = null
        launchTagged {
            collectStep(updateCarMetaUseCase.register(carHashId, selectedCarInfo.toDomain()))
            // Runs after collectStep returns, whether the request succeeded or failed.
            carMetaEnabledSubject.postResult(true)
        }
    }

    fun selectTruckInfo(truckInfo: CarInfo.TruckInfo) {
        carMetaEnabledSubject.postResult(false)
        // Cleared for the same reason as in selectCarInfo.
        handledStep = null
        launchTagged {
            collectStep(updateTruckUseCase(carHashId, truckInfo.toDomain()))
            carMetaEnabledSubject.postResult(true)
        }
    }

    /** The mileage the user typed in the mileage dialog. */
    fun updatePosition(position: Int) {
        // Cleared so that the answer is handled even if the step stays the same.
        handledStep = null
        launchTagged { collectStep(updateMileageUseCase.getRegisterPage(carHashId, position)) }
    }

    /**
     * Does nothing before the first detail. It dismisses the sheet first, then posts the CAR_META
     * pair, or the MILEAGE pair with the chart mileage defaulting to 0. Without mileage info, only
     * the dismissal happens.
     */
    fun onModifyClick(modifyKey: RegisterPriceModifyKeyModel) {
        val registerDetail = registerDetail.value ?: return
        sheetDismissSubject.postResult(Unit)
        when (modifyKey) {
            RegisterPriceModifyKeyModel.CAR_META -> carMetaPairSubject.postResult(carHashId to registerDetail.lastCarMeta())
            RegisterPriceModifyKeyModel.MILEAGE -> {
                val mileageInfo = registerDetail.registerCar.register.messageData.mileageInfo ?: return
                mileagePairSubject.postResult(mileageInfo to (registerDetail.registerCar.detail.mileageForPriceChart ?: 0))
            }
        }
    }

    fun onFirstClick() {
        // Posts the current car number. Without a detail or a car number, nothing is posted.
        carNumberInputSubject.postResult(registerDetail.value?.registerCar?.detail?.carNumber ?: return)
    }

    /**
     * Each click fetches the share info again, stores it in shareInfo and posts it to the view.
     */
    fun onSecondClick() {
        launchTagged {
            collectResource(
                getShareInfoUseCase.getRegisterInfo(carHashId).mapDataFlow { it.toPresentation() },
                block = {
                    ShareInfoValueSetter(shareInfo).invoke(it)
                    shareInfoSubject.postResult(it)
                },
            )
        }
    }

    /**
     * Scrolls the same way as onIntroClick and dispatchAction's REGISTER; only the logged event
     * differs.
     */
    fun onButtonClick() {
        logEvent(AnalyticsEvent.SHOW_REGISTER_METHOD)
        post(Event.ScrollToMethodGuide)
    }

    fun onIntroClick() {
        logEvent(AnalyticsEvent.SHOW_REGISTER_METHOD_V2)
        post(Event.ScrollToMethodGuide)
    }

    /**
     * Nothing happens before the first detail. The guide gets the detail as it is at the click,
     * and the same holds for onZeroRegisterClick.
     */
    fun onSelfRegisterClick() {
        val registerDetail = registerDetail.value ?: return
        logEvent(AnalyticsEvent.SELECT_SELF_AUCTION)
        post(Event.ShowSelfGuide(registerDetail))
    }

    fun onZeroRegisterClick() {
        val registerDetail = registerDetail.value ?: return
        logEvent(AnalyticsEvent.SELECT_ZERO_AUCTION)
        post(Event.ShowZeroGuide(registerDetail))
    }

    fun onZeroUnavailableClick() {
        logEvent(AnalyticsEvent.ZERO_UNAVAILABLE)
        post(Event.ShowZeroUnavailable)
    }

    fun onZeroPendingClick() {
        logEvent(AnalyticsEvent.ZERO_PENDING)
        post(Event.ShowZeroPending)
    }

    fun onSimilarCarCardClick() {
        logEvent(AnalyticsEvent.SIMILAR_CAR_LIST)
        // The click is logged even without a list, but the list is posted only when similarCarInfo
        // has a value.
        similarCarSubject.postResult(similarCarInfo.value ?: return)
    }

    fun onClickSimilarCarSummary() = onSimilarCarCardClick()

    private fun onReviewListClick() {
        logEvent(AnalyticsEvent.REVIEW_LIST)
        reviewListSubject.postResult(carHashId)
    }

    /** Each tap on a question of the FAQ list is logged with the car and the question's hash id. */
    fun onFaqClick(faqHashId: String, isSelected: Boolean) {
        launchTagged {
            // The flow is collected with an empty collector so that the request runs; its results
            // are dropped.
            logFaqUseCase.getFaq(carHashId, faqHashId).collect { }
        }
    }

    fun onGiftCouponEventExpired() {
        // isPromotionShown stays set, so the promotion is not posted again in this view model.
        giftCouponEventMutable.value = null
    }

    fun onAttachmentMortgageClick() {
        logEvent(AnalyticsEvent.ATTACHMENT_MORTGAGE_WEB)
        // Logs first, then opens the web page only when the mortgage info has a URL.
        showWebUseCase.openUrl(attachmentMortgage.value?.webUrl ?: return)
    }

    fun onImageReady() {
        // Called once the chart image is ready: starts the menu animation and logs the chart
        // entry.
        menuAnimationSubject.postResult(Unit)
        logEvent(AnalyticsEvent.ENTER_PRICE_CHART)
    }

    fun logEvent(event: AnalyticsEvent) {
        launchTagged {
            // The empty onError swallows log failures, so they do not reach the screen's error
            // handling.
            collectResource(logUserActionUseCase.sendLog(carHashId, event), block = {}, withLoading = false, onError = {})
        }
    }

    /** Coming back to the screen re-reads the car: a registration may have been completed meanwhile. */
    fun resume() {
        // Refetches unless the first fetch is still running with no detail yet. The refetch
        // cancels any earlier fetch.
        if (registerDetail.value != null || refreshJob?.isActive != true) fetchRegisterDetail()
    }

    fun pause() {
        // Stops only the detail fetch. Step requests launched with launchTagged are not held in
        // refreshJob.
        refreshJob?.cancel()
    }
}

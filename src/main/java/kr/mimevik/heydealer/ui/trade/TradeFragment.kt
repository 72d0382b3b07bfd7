/*
 * Shows the trade screen for one car: it embeds a TradeInfoFragment, passes it each new trade car
 * value from TradeViewModel, and turns the view model's flows and UiEvents into dialogs, bottom
 * sheets, toasts and activity launches. Many dialog and activity callbacks lead to
 * notifyParentRefresh, which asks the view model to reload the trade car. A fixed copy of the
 * untact bid bottom bar slides in or out as the scroll view moves, with isBottomHidden remembering
 * the last state applied. A retry recommendation dialog is shown under a fixed tag: confirming it
 * clears a stored flag, and cancelling it opens RetryDialogFragment. onViewCreated must add the
 * child fragment before it attaches the observers, because the tradeCar observer uses it at once.
 */
package kr.mimevik.heydealer.ui.trade

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.FragmentTemplate
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TradeBinding7
import app.common.EntryPoint
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.enums.DealerCategoryModel
import kr.mimevik.heydealer.enums.EnableScheduleSelectTypeModel
import kr.mimevik.heydealer.model.AttachmentMortgageModel
import kr.mimevik.heydealer.model.CarEtcModel
import kr.mimevik.heydealer.model.CarTradeModel
import kr.mimevik.heydealer.model.ConsignmentPolicyModel
import kr.mimevik.heydealer.model.ZalriRaInfoModel
import kr.mimevik.heydealer.model.InduceRetryModel
import kr.mimevik.heydealer.model.OwnerRegistrationInfoModel
import kr.mimevik.heydealer.model.SealCertificateInfoModel
import kr.mimevik.heydealer.model.SurveyModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.carinfo.CarInfoActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.mycarprice.MyCarPriceActivity
import kr.mimevik.heydealer.ui.register.price.review.SummaryReviewFragment
import kr.mimevik.heydealer.ui.trade.dialog.RegisterCompleteDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.SealCertificateDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.SurveyDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardUploadDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.retry.RetryDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewBottomSheetFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.AttachmentMortgageDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListDialogFragment
import kr.mimevik.heydealer.ui.trade.gift.DealerGiftDialogFragment
import kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoActivity
import kr.mimevik.heydealer.ui.trade.info.TradeInfoFragment
import kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultActivity
import kr.mimevik.heydealer.ui.trade.question.NeedInspectionQuestionDialogFragment
import kr.mimevik.heydealer.ui.trade.registration.RegistrationActivity
import kr.mimevik.heydealer.ui.trade.review.read.ReviewReadActivity
import kr.mimevik.library.ui.base.dialog.SimpleSkipDialogFragment
import kr.mimevik.library.ui.base.dialog.SimpleTextSkipDialogFragment
import refresh.RefreshListener
import listener.UntactTradeRequestListener
import app.prefs.PreferenceStore
import app.util2.ErrorHandler
import app.util2.LogFacade
import app.util2.Toaster
import callback.ScheduleCallback
import callback.Dismissible
import dialog.DefaultDialogActionInterface
import app.idcard.listeners.UploadCallback
import listener.DismissListener
import app.action.ActionHandler
import app.survey.OnSurveyCompleteListener

/**
 * Hosts the trade screen and implements many callback interfaces, most of which only call
 * notifyParentRefresh.
 */
@AndroidEntryPoint
class TradeFragment : Hilt_TradeFragment<TradeBinding7, TradeViewModel, TradeViewModel.UiEvent>(R.layout.fragment_trade),
    SimpleSkipDialogFragment.Callback<Any?>,
    ExpectedScheduleDialogFragment.Refreshable,
    ZalriRaInfoConfirmDialogFragment.ConfirmListener,
    UntactTradeRequestListener,
    RefreshListener,
    ScheduleCallback,
    Dismissible,
    DefaultDialogActionInterface,
    UploadCallback,
    DismissListener,
    ActionHandler,
    OnSurveyCompleteListener {
    /**
     * Navigation arguments; onCreate copies them into the fragment's arguments bundle under string
     * keys.
     */
    private val args: TradeFragmentArgs by navArgs()
    /**
     * Read lazily from the view model on first use. Dialog helpers that take no hash id parameter
     * use this value.
     */
    private val carHashId by lazy { viewModel.carHashId }
    /**
     * The first gift dialog gets true here, and showDealerGiftDialog then sets it to false, so
     * every later gift dialog in this fragment instance gets false.
     */
    private var shouldShowGift = true
    /**
     * Assigned at the start of onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException, so the tradeCar observer must be attached after the
     * assignment.
     */
    private lateinit var tradeInfoFragment: TradeInfoFragment
    /**
     * Keeps the last survey dialog created, so a new one is not stacked on top while that one is
     * still showing.
     */
    private var surveyDialog: SurveyDialogFragment? = null
    /**
     * Non-null after the first creation, which stops showSummaryReview from adding a second
     * summary review fragment on later trade car updates.
     */
    private var summaryReviewFragment: SummaryReviewFragment? = null
    /**
     * Last state applied to the fixed bottom bar. When true, the in-page bottom container is off
     * screen and the fixed copy is shown; the scroll handler animates only when this value
     * changes.
     */
    private var isBottomHidden = false
    override val viewModel: TradeViewModel by viewModels()

    override fun releaseResources() = Unit

    /**
     * The toolbar's image view serves as the navigation button.
     */
    override val navigationButton: ImageView
        get() = binding.includeToolbar.imageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The info fragment must exist before withViewModel runs, since the tradeCar observer
        // calls bindTradeCar on it.
        tradeInfoFragment = TradeInfoFragment.addToContainer(childFragmentManager, R.id.fl_trade_info_fragment) as TradeInfoFragment

        withViewModel {
            // For each trade car value, in this order: bind it to the info fragment, tint the
            // status bar, reconcile the fixed bottom bar, and add the summary review once if
            // needed.
            tradeCar.observeLiveData {
                tradeInfoFragment.bindTradeCar(it)

                (activity as? BaseActivity<*>)?.setStatusBarColor(it.status.statusColorRes)
                updateUntactBidFixBottom()
                showSummaryReview(it)
            }

            // The event is destructured as a pair of hash id and car status.
            carStatusChange.observeFlow { (carHashId, carStatus) ->
                openCarInfo(carHashId, carStatus)
            }
            carHashIdEvent.observeFlow { carHashId ->
                showMyCarPriceActivity(carHashId)
            }
            gifticonCar.observeFlow {
                showDealerGiftDialog(it)
            }
            surveyQuestion.observeFlow {
                showSurveyDialog(it)
            }
            // Any retry event opens the chat flow; the emitted value is not used.
            retry.observeFlow {
                openChatFlow()
            }
            inspectionResult.observeFlow {
                showInspectionResult(it)
            }
            // The first element is the trade car and the second is the upload success callback
            // passed to RegistrationActivity.
            registrationImageRequest.observeFlow {
                openRegistrationActivity(it.first, it.second)
            }
            inspectionRecord.observeFlow {
                showInspectionResult(it, canShowLatest = true)
            }
            // Triple of car, schedule select type, and update flag, passed through to the schedule
            // dialog gate.
            expectedSchedule.observeFlow {
                showExpectedScheduleDialog(it.first, it.second, it.third)
            }
            accessPath.observeFlow {
                openGuideVideo(it.first, it.second)
            }
            // The retry recommendation is shown only when shouldShowRetryRecommend allows it.
            induceRetry2.observeFlow {
                showRetryRecommendDialog(it)
            }
            reductionReviewMissing.observeFlow {
                showNoInspectionResultMessage()
            }
            registrationImageMissing.observeFlow {
                showNoRegistrationMessage()
            }
            carSwitched.observeFlow {
                showRegisterCompleteDialog()
            }
            carForDetail.observeFlow {
                showRequestUntactTradeDialog(it)
            }
            inputInspectionHashId.observeFlow {
                NeedInspectionQuestionDialogFragment.create(childFragmentManager, it)
            }
        }

        // Setup that works on the views only, so it can run after the observers are attached.
        disableItemAnimator()
        setupScrollListener()
    }

    /**
     * Copies the navigation arguments into the existing arguments bundle. If arguments is null,
     * apply is skipped. Any exception from reading args is caught and dropped by runCatching, so
     * the fragment still gets created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            arguments?.apply {
                putString("KEY_CAR_HASH_ID", args.carHashId)
                putParcelable("KEY_TRADE_ACTION", args.action)
                putBoolean("KEY_IS_REGISTER_COMPLETED", args.isRegisterCompleted)
            }
        }
    }

    /**
     * ExpectedScheduleDialogFragment.shouldShowDialog decides from the same three values; if it
     * returns false, no dialog is created.
     */
    private fun showExpectedScheduleDialog(tradeCarModel: TradeCarModel, enableScheduleSelectTypeModel: EnableScheduleSelectTypeModel, isNeedUpdate: Boolean) {
        if (!ExpectedScheduleDialogFragment.shouldShowDialog(tradeCarModel, enableScheduleSelectTypeModel, isNeedUpdate)) {
            return
        }

        ExpectedScheduleDialogFragment.newInstance(this, tradeCarModel, enableScheduleSelectTypeModel, isNeedUpdate)
    }

    /**
     * Keeps the fixed bar in step with the bid view. If the bid view is GONE, a VISIBLE fixed bar
     * becomes GONE. If the bid view is VISIBLE, a GONE fixed bar becomes INVISIBLE, which keeps it
     * laid out with a real height for the slide animation. Any other pair of states is left
     * unchanged.
     */
    private fun updateUntactBidFixBottom() {
        when {
            binding.untactBidView.visibility == View.GONE && binding.includeUntactBidFixBottom.root.visibility == View.VISIBLE -> binding.includeUntactBidFixBottom.root.visibility = View.GONE
            binding.untactBidView.visibility == View.VISIBLE && binding.includeUntactBidFixBottom.root.visibility == View.GONE -> binding.includeUntactBidFixBottom.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs on every scroll change. It does nothing while the bid view is GONE, so the fixed bar
     * only moves when there is bid content to mirror.
     */
    private fun updateBottomBarVisibility() {
        if (binding.untactBidView.visibility == View.GONE) {
            return
        }

        val scrollBounds = Rect()
        binding.scrollView.getHitRect(scrollBounds)

        // getGlobalVisibleRect returns false when the bottom container has no visible area on
        // screen. In that case shouldHide is true and the fixed copy should slide in.
        val shouldHide = !binding.bottomContainer.getGlobalVisibleRect(scrollBounds)
        // Skipping when nothing changed stops a new animation from starting on every scroll pixel.
        if (isBottomHidden == shouldHide) {
            return
        }

        val targetView = binding.includeUntactBidFixBottom.root

        // A bar resting at 0 would appear at once. Moving it down by its own height first, for
        // example to 120 when it is 120 px tall, makes it slide up from below.
        if (shouldHide && targetView.translationY == 0F) {
            targetView.translationY = targetView.height.toFloat()
        }

        // 0 puts the bar in its shown place. Its full height moves it just below its resting
        // position.
        val targetY = if (shouldHide) 0F else targetView.height.toFloat()

        // The start action makes the bar visible so the slide can be seen. The end action leaves
        // it visible only when it was shown; isVisible = false sets it to GONE.
        targetView.animate()
            .withStartAction {
                targetView.isVisible = true
            }
            .withEndAction {
                targetView.isVisible = shouldHide
            }
            .translationY(targetY)
            .start()

        isBottomHidden = shouldHide
    }

    /**
     * Allows the recommendation only when no RetryDialogFragment is showing and no fragment with
     * the recommendation tag is already in the child manager, so the dialog is never stacked
     * twice.
     */
    private fun shouldShowRetryRecommend(): Boolean {
        return RetryDialogFragment.isNotShowing(childFragmentManager) &&
            childFragmentManager.findFragmentByTag("DIALOG_TAG_RETRY_RECOMMEND") == null
    }

    private fun disableItemAnimator() {
        // A null item animator turns off change animations in the FAQ list.
        binding.includeTradeFaq.recyclerView.itemAnimator = null
    }

    private fun setupScrollListener() {
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            updateBottomBarVisibility()
        })
    }

    /**
     * Does nothing when the car's etc.showReviews is false or the review fragment already exists.
     */
    private fun showSummaryReview(tradeCarModel: TradeCarModel) {
        if (!tradeCarModel.etc.showReviews) {
            return
        }

        if (summaryReviewFragment != null) {
            return
        }

        val tradeCarData = viewModel.tradeCar
        // The trade type is read from the view model's current value, not from the parameter.
        // requireNotNull throws IllegalArgumentException if that value is null; the method is
        // called from the tradeCar observer, where a value is set.
        val tradeType = requireNotNull(tradeCarData.value) { "LiveData value is null: $tradeCarData" }.detail.tradeType

        summaryReviewFragment = SummaryReviewFragment.create(
            childFragmentManager,
            R.id.summary_review_fragment_container,
            tradeCarModel.hashId,
            tradeType
        )
    }

    private fun showAttachmentMortgageDialog(carHashId: String, attachmentMortgageModel: AttachmentMortgageModel) {
        AttachmentMortgageDialogFragment.newInstance(childFragmentManager, carHashId, attachmentMortgageModel)
    }

    private fun openCarInfo(carHashId: String, carStatus: CarStatusModel) {
        CarInfoActivity.launchWithModify(requireContext(), carHashId, carStatus) {
            notifyParentRefresh()
        }
    }

    private fun openChatFlow() {
        ChatFlowActivity.startChat(requireContext(), ChatReferrerTypeModel.TRADE)
    }

    /**
     * Needs both a selected bid and a gifticon. If either is missing, it returns before creating a
     * dialog and leaves shouldShowGift unchanged.
     */
    private fun showDealerGiftDialog(tradeCarModel: TradeCarModel) {
        val bid = tradeCarModel.auction.selectedBid ?: return
        val gifticon = tradeCarModel.etc.gifticon ?: return

        // This dialog uses parentFragmentManager, unlike most dialogs here, which use
        // childFragmentManager.
        DealerGiftDialogFragment.newInstanceFromBid(
            parentFragmentManager,
            gifticon,
            bid,
            shouldShowGift
        )

        shouldShowGift = false
    }

    private fun openGuideVideo(tradeCar: TradeCarModel, entryPoint: EntryPoint) {
        GuideVideoActivity.start(requireContext(), tradeCar, entryPoint)
    }

    private fun showZalriRaInfoConfirmDialog(carHashId: String, zalriRaInfo: ZalriRaInfoModel, dealerCategoryModel: DealerCategoryModel) {
        ZalriRaInfoConfirmDialogFragment.show(
            childFragmentManager,
            carHashId,
            zalriRaInfo,
            dealerCategoryModel
        )
    }

    private fun showZalriRaInfoRequiredDialog(required: ZalriRaInfoModel.Required, isKakaoImprovement: Boolean) {
        // carHashId here is the lazy property taken from the view model.
        ZalriRaInfoRequiredDialogFragment.newInstance(childFragmentManager, carHashId, required, isKakaoImprovement)
    }

    private fun showIdCardUploadDialog(carHashId: String) {
        IdCardUploadDialogFragment.show(childFragmentManager, carHashId)
    }

    private fun showInputUntactTradeInfoDialog(consignmentPolicyModel: ConsignmentPolicyModel) {
        InputUntactTradeInfoDialogFragment.create(childFragmentManager, carHashId, consignmentPolicyModel)
    }

    private fun showInspectionResult(tradeCarModel: TradeCarModel, canShowLatest: Boolean = false) {
        InspectionResultActivity.start(requireContext(), tradeCarModel, canShowLatest)
    }

    private fun showMyCarPriceActivity(carHashId: String) {
        MyCarPriceActivity.start(requireContext(), carHashId)
    }

    private fun showNoInspectionResultMessage() {
        Toaster.showDefaultRes(R.string.no_inspection_result_msg)
    }

    private fun showNoRegistrationMessage() {
        Toaster.showDefaultRes(R.string.no_registration_msg)
    }

    private fun showOwnerRegistrationUploadDialog(carHashId: String, ownerRegistrationInfoModel: OwnerRegistrationInfoModel) {
        OwnerRegistrationUploadDialogFragment.show(
            childFragmentManager,
            carHashId,
            ownerRegistrationInfoModel
        )
    }

    private fun showReductionReviewSheet(carHashId: String, reductionReviewManager: CarTradeModel.ReductionReviewManager) {
        ReductionReviewBottomSheetFragment.newInstance(
            childFragmentManager,
            R.id.container_reduction_review,
            carHashId,
            reductionReviewManager
        )
    }

    private fun showRegisterCompleteDialog() {
        RegisterCompleteDialogFragment.show(childFragmentManager)
    }

    private fun openRegistrationActivity(tradeCarModel: TradeCarModel, onUploadSuccess: () -> Unit) {
        // With no registration image URL, nothing is launched and onUploadSuccess is never passed
        // on.
        val registrationImageUrl = tradeCarModel.trade.registrationImageUrl ?: return

        RegistrationActivity.launch(requireContext(), tradeCarModel.hashId, registrationImageUrl, tradeCarModel.trade.isRegistrationReported, onUploadSuccess)
    }

    private fun showRequestUntactTradeCompleteDialog(
        carHashId: String,
        bidConfirmationPopup: CarEtcModel.BidConfirmationPopup,
        consignmentPolicyModel: ConsignmentPolicyModel
    ) {
        // Chains two dialogs: when the completion dialog's callback runs, the input info dialog
        // opens with the same consignment policy.
        RequestUntactTradeCompleteDialogFragment.show(
            this,
            carHashId,
            bidConfirmationPopup
        ) {
            showInputUntactTradeInfoDialog(consignmentPolicyModel)
        }
    }

    private fun showRequestUntactTradeDialog(carDetail: TradeCarModel) {
        // Without a highest bid, no request dialog is shown.
        val highestBid = carDetail.auction.highestBid ?: return

        RequestUntactTradeDialogFragment.show(
            childFragmentManager,
            highestBid,
            carDetail.etc.showVatGuide
        )
    }

    private fun showRetryRecommendDialog(inducedRetry: InduceRetryModel) {
        if (!shouldShowRetryRecommend()) {
            return
        }

        // The tag given to show is the one onConfirm and onCancel check to handle this dialog's
        // buttons.
        SimpleTextSkipDialogFragment.TextSkipBuilder {
            title = inducedRetry.title
            content = inducedRetry.content
            confirmText = getString(R.string.retry_recommend_confirm)
            cancelText = getString(R.string.retry_recommend_cancel)
        }.show(this, "DIALOG_TAG_RETRY_RECOMMEND")
    }

    private fun showReviewRead(tradeCarModel: TradeCarModel) {
        // The callback given to ReviewReadActivity reloads the trade car.
        ReviewReadActivity.createIntent(requireContext(), tradeCarModel) {
            notifyParentRefresh()
        }
    }

    private fun showSealCertificateDialog(sealCertificate: SealCertificateInfoModel) {
        SealCertificateDialogFragment.newInstance(childFragmentManager, carHashId, sealCertificate)
    }

    private fun showSurveyDialog(question: SurveyModel.Question) {
        val dialog = surveyDialog
        // Creates a new dialog when none exists or when its dialog is not showing. A null inner
        // dialog makes the comparison with true fail, so it counts as not showing.
        if (dialog == null || dialog.dialog?.isShowing != true) {
            surveyDialog = SurveyDialogFragment.newInstance(childFragmentManager, question)
        }
    }

    /**
     * The shared reload path for the callbacks below. It calls refreshTradeCar with false and
     * true, unlike refresh, which calls viewModel.refresh.
     */
    override fun notifyParentRefresh() {
        viewModel.refreshTradeCar(false, true)
    }

    /**
     * Each of these interface callbacks only reloads the trade car.
     */
    override fun onUntactTradeRequested() = notifyParentRefresh()

    override fun onScheduleChanged() = notifyParentRefresh()

    override fun dismiss() = notifyParentRefresh()

    override fun onCompleted() = notifyParentRefresh()

    override fun onUploadComplete() = notifyParentRefresh()

    override fun onInspectionDismissed() = notifyParentRefresh()

    override fun handleAction() = notifyParentRefresh()

    override fun onSurveyCompleted() = notifyParentRefresh()

    override fun refresh() {
        viewModel.refresh()
    }

    /**
     * Sends each UiEvent subtype to its show or open helper. Every branch creates one dialog,
     * sheet or activity.
     */
    override fun handleViewEvent(event: TradeViewModel.UiEvent) {
        when (event) {
            is TradeViewModel.UiEvent.ShowZalriRaConfirmEvent -> showZalriRaInfoConfirmDialog(event.carHashId, event.zalriRaInfo, event.dealerCategory)
            is TradeViewModel.UiEvent.ShowZalriRaRequireEvent -> showZalriRaInfoRequiredDialog(event.zalriRaInfo, event.isZalriRaKakaoImprovement)
            is TradeViewModel.UiEvent.ShowIdCardUploadEvent -> showIdCardUploadDialog(event.carHashId)
            is TradeViewModel.UiEvent.ShowInputUntactTradeInfoEvent -> showInputUntactTradeInfoDialog(event.consignmentPolicy)
            is TradeViewModel.UiEvent.ShowOwnerRegistrationUploadEvent -> showOwnerRegistrationUploadDialog(event.carHashId, event.ownerRegistrationInfo)
            is TradeViewModel.UiEvent.ShowAttachmentMortgageEvent -> showAttachmentMortgageDialog(event.carHashId, event.attachmentMortgage)
            is TradeViewModel.UiEvent.ShowMyCarPriceEvent -> showMyCarPriceActivity(event.carHashId)
            is TradeViewModel.UiEvent.ShowZeroBidDealersEvent -> {
                UntactTradeBidListDialogFragment.newInstance(childFragmentManager, event.carHashId, event.bids)
            }
            is TradeViewModel.UiEvent.ShowReductionReviewEvent -> showReductionReviewSheet(event.carHashId, event.reductionReviewManager)
            is TradeViewModel.UiEvent.ShowSealCertificateInfoEvent -> showSealCertificateDialog(event.sealCertificateInfo)
            is TradeViewModel.UiEvent.ShowReviewEvent -> showReviewRead(event.tradeCar)
            is TradeViewModel.UiEvent.ShowRequestUntactTradeCompleteEvent -> {
                showRequestUntactTradeCompleteDialog(event.carHashId, event.bidConfirmationPopup, event.consignmentPolicy)
            }
        }
    }

    /**
     * This no-argument confirm callback asks the view model to show the ID card step when it is
     * needed.
     */
    override fun onConfirm() {
        viewModel.showIdCardIfNeeded()
    }

    /**
     * Called with the tag of the dialog whose confirm button was pressed; only the retry
     * recommendation tag changes any state.
     */
    override fun onConfirm(tag: String) {
        LogFacade.debug("tag: $tag")

        // Confirming the retry recommendation stops it from being shown again for this car.
        if (tag == "DIALOG_TAG_RETRY_RECOMMEND") {
            PreferenceStore.clearRetryRecommendNeeded(carHashId)
        }
    }

    /**
     * Cancelling the retry recommendation opens the retry dialog for the current car, unless one
     * is already showing. requireNotNull throws if no trade car is loaded.
     */
    override fun onCancel(tag: String, result: Any?) {
        if (tag == "DIALOG_TAG_RETRY_RECOMMEND" && RetryDialogFragment.isNotShowing(childFragmentManager)) {
            val tradeCarData = viewModel.tradeCar
            val car = requireNotNull(tradeCarData.value) { "LiveData value is null: $tradeCarData" }

            RetryDialogFragment.newInstance(childFragmentManager, car)
        }
    }

    companion object : FragmentTemplate<TradeFragment>() {
        /**
         * Takes the deep link's last path segment as the car hash id; for example, a path ending
         * in /abc123 gives abc123. A link with no path segments is reported through ErrorHandler,
         * and an empty string is returned instead of null.
         */
        fun getCarHashIdFromDeepLink(deepLink: Uri): String {
            val carHashId = deepLink.lastPathSegment
            if (carHashId == null) {
                ErrorHandler.handleError(
                    IllegalArgumentException("[존재할 수 없는 case]$deepLink 에 유효한 carHashId가 없음")
                )
                return ""
            }
            return carHashId
        }
    }
}

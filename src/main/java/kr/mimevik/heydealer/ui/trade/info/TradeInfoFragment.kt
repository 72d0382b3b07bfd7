/*
 * Shows one trade's details and turns each view model stream into a navigation step: it launches
 * activities, opens dialogs or shows toasts. Data enters through bindTradeCar, which stores the
 * trade hash id and writes the model into viewModel.tradeCar. That live data then decides whether
 * the header image is loaded or the picture input fragment is embedded. Many launched screens
 * report back through callbacks that call notifyParentRefresh, which passes the refresh up to
 * whichever owner implements RefreshListener. bindTradeCar must run before changeInspectSchedule
 * or openReviewWrite, because both read the lateinit carHashId.
 */
package kr.mimevik.heydealer.ui.trade.info

import listener.UntactTradeRequestListener
import com.gun0912.tedonactivityresult.TedRxOnActivityResult
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dialog.PopupDialogBuilder
import app.binding.adapter.loadImage
import app.binding.adapter.repeatOnStarted
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.ChatReferrerTypeModel
import kr.mimevik.heydealer.enums.TradeInfoStatusModel
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.InspectorModel
import kr.mimevik.heydealer.model.PreInspectionModel
import kr.mimevik.heydealer.model.ScheduleChoiceModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity
import kr.mimevik.heydealer.ui.carinfo.CarInfoActivity
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyActivity
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity
import kr.mimevik.heydealer.ui.dealer.DealerActivity
import kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileActivity
import kr.mimevik.heydealer.ui.trade.dialog.inspect.ChangeInspectScheduleDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.retry.RetryDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.RegistrationGuideDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeDialogFragment
import kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListDialogFragment
import kr.mimevik.heydealer.ui.trade.info.image.InputImageFragment
import kr.mimevik.heydealer.ui.trade.registration.RegistrationActivity
import kr.mimevik.heydealer.ui.trade.review.read.ReviewReadActivity
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteActivity
import refresh.RefreshListener
import app.databinding.TradeInfoBinding13
import app.ui.base.FragmentTemplate
import app.util2.ErrorHandler
import app.util2.Toaster

@AndroidEntryPoint
class TradeInfoFragment : Hilt_TradeInfoFragment<TradeInfoBinding13, TradeInfoViewModel, TradeInfoViewModel.ViewEvent>(R.layout.fragment_trade_info), RefreshListener, UntactTradeRequestListener {

    companion object : FragmentTemplate<TradeInfoFragment>()

    override val viewModel by viewModels<TradeInfoViewModel>()

    override fun releaseResources() = Unit

    /**
     * Assigned only in bindTradeCar and read by changeInspectSchedule and openReviewWrite; reading
     * it before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var carHashId: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observeFlow line sends one stream to one handler; streams carrying a pair are
        // unpacked into first and second arguments.
        withViewModel {
            carStatus.observeFlow { openCarInfo(it.first, it.second) }
            scheduleChoice.observeFlow { showScheduleChoice(it.first, it.second) }
            bidSelect.observeFlow { openDealerActivity(it.first, it.second) }
            dismiss.observeFlow { openChatFlow() }
            tradeCarState.observeFlow { showRetryRegisterDialog(it) }
            priceInput.observeFlow { openReviewWrite(it.first, it.second) }
            zeroSellAppeal.observeFlow { showCantRetryMessage() }
            bidListRefresh.observeFlow { notifyParentRefresh() }
            // The two handlers test opposite PICTURE conditions, so on each emission exactly one
            // of them does anything: the header image or the image input fragment.
            tradeCar.observeLiveData {
                loadCarImage(it)
                openInputImageFragment(it)
            }
            tradeCarUpdate.observeFlow { showRequestUntactTradeDialog(it) }
            bidListUpdate.observeFlow { showUntactTradeBidListDialog(it) }
            imageViewer.observeFlow { openImageViewer(it.first, it.second) }
            registrationImage.observeFlow { showNoRegistrationMessage() }
            preInspection.observeFlow { changeInspectSchedule(it) }

            // refreshFlow is collected through repeatOnStarted on the fragment rather than through
            // observeFlow like the other streams; each item opens the modify screen.
            this@TradeInfoFragment.repeatOnStarted {
                refreshFlow.collect {
                    openCarInfoModify(it.first, it.second)
                }
            }
        }
    }

    override fun notifyParentRefresh() {
        // Refresh 처리: 이전 호출자들에게 새로고침이 필요할시 전달
        (targetFragment as? RefreshListener ?: parentFragment as? RefreshListener ?: activity as? RefreshListener)?.notifyParentRefresh()
    }

    override fun handleViewEvent(event: TradeInfoViewModel.ViewEvent) {
        when (event) {
            is TradeInfoViewModel.ViewEvent.ShowReview -> showReviewRead(event.tradeCar)
            // ShowBidHistoryEvent is a singleton, so it is matched by equality without is, and it
            // opens the registration guide dialog.
            TradeInfoViewModel.ViewEvent.ShowBidHistoryEvent -> showRegistrationGuide()
            is TradeInfoViewModel.ViewEvent.ShowZeroSellAppeal -> openWebView(event.url, event.onRefreshListener)
            is TradeInfoViewModel.ViewEvent.ShowInspectorProfile -> openInspectorProfile(event.inspector)
        }
    }

    /**
     * Called when an untact trade request completes, so the owning screen can reload the trade.
     */
    override fun onUntactTradeRequested() = notifyParentRefresh()

    fun bindTradeCar(tradeCar: TradeCarModel) {
        //Trade 의 HashId
        carHashId = tradeCar.hashId
        // Writing the value fires the tradeCar observer registered in onViewCreated, which picks
        // the image or picture-input path.
        viewModel.tradeCar.value = tradeCar
    }

    /** 사전검차 스케쥴 변경 **/
    fun changeInspectSchedule(preInspection: PreInspectionModel) {
        // The dialog is attached to parentFragmentManager and receives the stored carHashId, so a
        // trade must already be bound.
        ChangeInspectScheduleDialogFragment.newInstance(parentFragmentManager, carHashId, preInspection)
    }

    private fun loadCarImage(tradeCar: TradeCarModel) {
        // In PICTURE status the header image is not loaded, because openInputImageFragment handles
        // that state.
        if (tradeCar.tradeInfoStatus != TradeInfoStatusModel.PICTURE) {
            val carMainImageUrl = tradeCar.detail.mainImageUrl

            binding.infoHeader.imageView.loadImage(carMainImageUrl)
        }
    }

    private fun openInputImageFragment(tradeCar: TradeCarModel) {
        if (tradeCar.tradeInfoStatus == TradeInfoStatusModel.PICTURE) {
            // Places the fragment into the view_input_image_container layout slot through the
            // parent's fragment manager.
            InputImageFragment.newInstance(parentFragmentManager, R.id.view_input_image_container, tradeCar)
        }
    }

    private fun openInspectorProfile(inspector: InspectorModel) {
        InspectorProfileActivity.start(requireContext(), inspector)
    }

    private fun showLateScheduleDialog() {
        PopupDialogBuilder(requireContext())
            .setTitle(R.string.dialog_schedule_late_title)
            .setMessage(R.string.dialog_schedule_late_content)
            .setPositiveButton(R.string.ok_understand)
            .show()
    }

    private fun showDealerPendingDialog(dealerName: String) {
        val message = getString(R.string.dialog_schedule_pending_content, dealerName)

        PopupDialogBuilder(requireContext())
            .setTitle(R.string.dialog_schedule_pending_title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_schedule_pending_confirm)
            .show()
    }

    private fun openDealerActivity(dealerHashId: String, bid: BidModel) {
        // The bidder's hash id comes from the bid itself, and the dealer hash id comes from the
        // stream; when the dealer screen calls back, the owner is asked to refresh.
        DealerActivity.startWithCallback(
            requireContext(),
            bid.userHashId,
            dealerHashId,
            bid
        ) {
            notifyParentRefresh()
        }
    }

    private fun openReviewWrite(hashId: String, score: Float) {
        // Resets the rating bar to zero before launching, so the chosen score travels only as the
        // score argument and is not left showing on this screen.
        binding.dealerLayout.ratingBar.rating = 0f
        ReviewWriteActivity.launch(
            requireContext(),
            carHashId,
            hashId,
            score
        ) { _, _, _ ->
            notifyParentRefresh()
        }
    }

    private fun openWebView(webViewUrl: String, onRefreshListener: () -> Unit) {
        val intent = BaseWebViewActivity.createIntent(
            requireContext(),
            webViewUrl,
            isNewTask = false
        )

        // On success the event's refresh listener runs; any error from the result stream goes to
        // ErrorHandler instead.
        TedRxOnActivityResult.with(requireContext()).startActivityForResult(intent).subscribe({
            onRefreshListener()
        }, {
            ErrorHandler.handleError(it)
        })
    }

    private fun openChatFlow() {
        ChatFlowActivity.startChat(requireContext(), ChatReferrerTypeModel.TRADE)
    }

    private fun showScheduleChoice(choiceModel: ScheduleChoiceModel, dealerName: String) {
        // Only the LaterThan10Days choice shows the late-schedule dialog; every other choice shows
        // the pending dialog with the dealer name filled in.
        if (choiceModel is ScheduleChoiceModel.LaterThan10Days) {
            showLateScheduleDialog()
        } else {
            showDealerPendingDialog(dealerName)
        }
    }

    private fun openCarInfo(carHashId: String, carStatus: CarStatusModel) {
        CarInfoActivity.launchWithModify(requireContext(), carHashId, carStatus) {
            notifyParentRefresh()
        }
    }

    private fun openCarInfoModify(carHashId: String, carStatus: CarStatusModel) {
        // After a modification, the owner is refreshed first and then the car info screen is
        // reopened with the same hash id and status.
        CarInfoModifyActivity.start(requireContext(), carHashId) {
            notifyParentRefresh()
            openCarInfo(carHashId, carStatus)
        }
    }

    private fun openImageViewer(tradeCar: TradeCarModel, onRefresh: () -> Unit) {
        val hashId = tradeCar.hashId
        // With no registration image URL the method returns and launches nothing.
        val registrationImage = tradeCar.trade.registrationImageUrl ?: return
        val isRegistrationReported = tradeCar.trade.isRegistrationReported

        RegistrationActivity.launch(requireContext(), hashId, registrationImage, isRegistrationReported, onRefresh)
    }

    private fun showRequestUntactTradeDialog(tradeCar: TradeCarModel) {
        // When highestBid is null, no untact request dialog is shown.
        tradeCar.auction.highestBid?.let {
            RequestUntactTradeDialogFragment.show(childFragmentManager, it, tradeCar.etc.showVatGuide)
        }
    }

    private fun showUntactTradeBidListDialog(tradeCar: TradeCarModel) {
        // Passes the full bid list, not only the highest bid, to a dialog hosted in
        // childFragmentManager.
        UntactTradeBidListDialogFragment.newInstance(childFragmentManager, tradeCar.hashId, tradeCar.auction.bids)
    }

    /** 차량등록증 없음 메시지 */
    private fun showNoRegistrationMessage() {
        Toaster.showDefaultRes(R.string.no_registration_msg)
    }

    private fun showRegistrationGuide() {
        RegistrationGuideDialogFragment.show(this)
    }

    private fun showRetryRegisterDialog(tradeCar: TradeCarModel) {
        // The guard stops a second retry dialog from stacking when tradeCarState emits again while
        // one is already open.
        if (RetryDialogFragment.isNotShowing(childFragmentManager)) {
            RetryDialogFragment.newInstance(childFragmentManager, tradeCar)
        }
    }

    /** 재등록 불가 메시지 */
    private fun showCantRetryMessage() {
        Toaster.showDefaultRes(R.string.cant_retry_register_message)
    }

    private fun showReviewRead(tradeCar: TradeCarModel) {
        // The review screen's callback refreshes the owner, in the same way as the other launch
        // helpers.
        ReviewReadActivity.createIntent(requireContext(), tradeCar) {
            notifyParentRefresh()
        }
    }
}

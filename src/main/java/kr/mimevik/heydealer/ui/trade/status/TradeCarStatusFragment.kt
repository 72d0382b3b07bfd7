/*
 * Shows the status of a trade car and turns view model events into navigation or dialogs. The host
 * passes the car in through setTradeCar, which posts it to the view model's tradeCar. The fragment
 * observes four events in onViewCreated: car info, dealer gift, schedule choice and dealer. Each
 * one is routed to a private handler that starts an activity or shows a dialog. Which dealer
 * screen opens depends on a feature flag read through the injected FeatureUtil.
 */
package kr.mimevik.heydealer.ui.trade.status

import android.os.Bundle
import android.view.View
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.databinding.FragmentTradeCarStatusBinding
import kr.mimevik.heydealer.enums.CarStatusModel
import kr.mimevik.heydealer.enums.FeatureInfo
import kr.mimevik.heydealer.enums.ScheduleChoiceModel
import kr.mimevik.heydealer.mapper.BidParcelMapper
import kr.mimevik.heydealer.model.BidModel
import kr.mimevik.heydealer.model.TradeCarModel
import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment
import kr.mimevik.heydealer.ui.carinfo.CarInfoActivity
import kr.mimevik.heydealer.ui.dealer.DealerActivity
import kr.mimevik.heydealer.ui.dealerprofile.DealerProfileActivity
import kr.mimevik.heydealer.ui.trade.view.gift.DealerGiftDialog
import kr.mimevik.library.ui.base.dialog.DialogBuilder
import feature.FeatureUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeCarStatusFragment :
    BaseFragment<FragmentTradeCarStatusBinding, TradeCarStatusViewModel>(R.layout.fragment_trade_car_status) {

    override val viewModel: TradeCarStatusViewModel by viewModel()
    private val featureUtil: FeatureUtil by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each event except the gift event carries a Pair, and its two parts are passed by
        // position to the handler below.
        withViewModel {
            observe(openCarInfoEvent) {
                openCarInfo(it.first, it.second)
            }
            observe(showGiftDialogEvent) {
                showGiftDialog(it)
            }
            observe(scheduleChoiceEvent) {
                handleScheduleChoice(it.first, it.second)
            }
            observe(openDealerEvent) {
                openDealerScreen(it.first, it.second)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openCarInfo(carId: String, carStatus: CarStatusModel) {
        CarInfoActivity.start(requireContext(), carId, carStatus)
    }

    private fun openDealerScreen(carHashId: String, dealer: BidModel) {
        // When OPEN_TRADE_RESULT is available, the dealer screen gets the BidModel itself.
        // Otherwise the profile screen opens and needs the bid converted to its parcelable form by
        // BidParcelMapper.
        if (featureUtil.isAvailable(FeatureInfo.OPEN_TRADE_RESULT)) {
            DealerActivity.start(requireContext(), dealer.userHashId, carHashId, dealer)
        } else {
            DealerProfileActivity.start(
                context = requireContext(),
                fromPage = 2,
                dealerHashId = dealer.userHashId,
                tradeCarHashId = carHashId,
                bid = BidParcelMapper.toParcelableBid(dealer)
            )
        }
    }

    /**
     * If there is no selected bid, the name and image are null. If there is no gifticon, the
     * opened flag is false.
     */
    private fun showGiftDialog(giftTradeCar: TradeCarModel) {
        DealerGiftDialog(
            requireContext(),
            giftTradeCar.etc.gifticon,
            giftTradeCar.auction.selectedBid?.fullName,
            giftTradeCar.auction.selectedBid?.profileImageUrl,
            giftTradeCar.etc.gifticon?.isOpened ?: false
        ).show()
    }

    private fun showLateScheduleDialog() {
        DialogBuilder(requireContext()).apply {
            setTitleText(R.string.dialog_schedule_late_title)
            setContentText(R.string.dialog_schedule_late_content)
            setRightButton(R.string.ok_understand)
        }.show()
    }

    private fun showPendingScheduleDialog(dealerName: String) {
        // The dealer name fills the placeholder in the pending content string before it is handed
        // to the builder.
        val content = getString(R.string.dialog_schedule_pending_content, dealerName)
        DialogBuilder(requireContext()).apply {
            setTitleText(R.string.dialog_schedule_pending_title)
            setContentString(content)
            setRightButton(R.string.dialog_schedule_pending_confirm)
        }.show()
    }

    private fun handleScheduleChoice(choiceModel: ScheduleChoiceModel, dealerName: String) {
        // Only LATER_THAN_10_DAYS gets the late dialog. Every other choice shows the pending
        // dialog, which names the dealer.
        when (choiceModel) {
            ScheduleChoiceModel.LATER_THAN_10_DAYS -> showLateScheduleDialog()
            else -> showPendingScheduleDialog(dealerName)
        }
    }

    fun setTradeCar(tradeCar: TradeCarModel) {
        // The car is posted rather than set, so the host may call this from a background thread;
        // observers receive it on a later pass of the main thread.
        viewModel.tradeCar.postValue(tradeCar)
    }
}

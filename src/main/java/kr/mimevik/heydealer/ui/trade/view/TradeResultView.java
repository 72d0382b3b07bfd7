/*
 * Shows the result of a finished trade and links to its inspection result, inspection records and
 * registration screens. setTradeCar stores any non-null model, but only TRADED and COMPLETED make
 * the view visible. For those two, it copies the selected price and car number into the trade
 * model, binds it and attaches the button listeners. The registration section is hidden while the
 * observed view model reports privacy.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import common.android.core.view.ViewClickUtil;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.data.source.TradeResultViewModel;
import kr.mimevik.heydealer.databinding.TradeResultBinding;
import kr.mimevik.heydealer.enums.TradeResultTypeModel;
import kr.mimevik.heydealer.helper.ObserverUtil;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultActivity;
import kr.mimevik.heydealer.ui.trade.view.trade.TradeResultActivity;

public class TradeResultView extends BaseBindingView<TradeResultBinding> {

    /**
     * Read by the click handlers when tapped, so they pass the most recently set model.
     */
    private TradeCarModel tradeCar;

    private TradeResultViewModel viewModel = q.a.f.a.a(TradeResultViewModel.class);

    public TradeResultView(Context context, AttributeSet attrs) {
        super(R.layout.view_trade_result_ab, context, attrs);
    }

    private void bindInspectionButton() {
        ViewClickUtil.onClick(getBinding().inspectionRecordsButton, () -> {
            openTradeResult(TradeResultTypeModel.INSPECTION_RECORDS);
            return null;
        });
    }

    private void openInspectionResult() {
        ViewClickUtil.onClick(getBinding().inspectionResultButton, () -> {
            InspectionResultActivity.start(getContext(), tradeCar);
            return null;
        });
    }

    private void bindRegistrationAndPrivacy() {
        ObserverUtil.observe(viewModel, model -> {
            // Re-evaluated on each update the view model delivers: privacy hides the registration
            // layout, otherwise it shows.
            getBinding().registrationLayout.setVisibility(model.isPrivacy() ? View.GONE : View.VISIBLE);

            return null;
        });

        ViewClickUtil.onClick(getBinding().registrationButton, () -> {
            openTradeResult(TradeResultTypeModel.REGISTRATION);
            return null;
        });
    }

    private void openTradeResult(TradeResultTypeModel type) {
        Intent intent = new Intent(getContext(), TradeResultActivity.class);
        // The type is passed as a Parcelable and the trade car as a second extra; both keys must
        // match what the opened screen reads.
        intent.putExtra("intentKeyType", (Parcelable) type);
        intent.putExtra("intnetKeyAuctionCarDetail", tradeCar);
        getContext().startActivity(intent);
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }

        this.tradeCar = tradeCar;

        switch (tradeCar.getStatus()) {
            case TRADED:
            case COMPLETED:
                setVisibility(VISIBLE);

                // The trade model is changed in place before binding. Its price is 0 when no bid
                // is selected and the selected bid's price otherwise, and it also gets the car
                // number from the detail.
                if (tradeCar.getAuction().getSelectedBid() == null) {
                    tradeCar.getTrade().setSelectedPrice(0);
                }
                else {
                    tradeCar.getTrade().setSelectedPrice(tradeCar.getAuction().getSelectedBid().getPrice());
                }
                tradeCar.getTrade().setCarNumber(tradeCar.getDetail().getCarNumber());
                getBinding().setTrade(tradeCar.getTrade());

                // The listeners are attached only after the trade is bound, and only for the two
                // visible statuses.
                openInspectionResult();
                bindInspectionButton();
                bindRegistrationAndPrivacy();

                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}

/*
 * Shows how an expired auction closed and offers a button to request a new round of bids.
 * setTradeCar binds the auction, shows the view only for EXPIRED, stores the car and fills the
 * date and highest-bid rows. The retry button reads that stored car to choose between a toast and
 * BidRetryDialog.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.BidRetryBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.register.dialog.BidRetryDialog;

import common.core.lib.util.DateFormatUtil;
import common.core.lib.util.NonBreakingText;
import common.core.lib.util.ToastUtil;

public class BidRetryView extends BaseBindingView<BidRetryBinding> {

    private TradeCarModel tradeCar;

    public BidRetryView(Context context, AttributeSet attrs) {
        super(R.layout.view_bid_retry, context, attrs);
        setupView();
    }

    private void setupView() {
        // Starts hidden until setTradeCar receives an EXPIRED car.
        setVisibility(View.GONE);

        // The listener reads tradeCar only when clicked, so it relies on setTradeCar having stored
        // a car first.
        getBinding().retryButton.setOnClickListener(view -> {
            if (!tradeCar.getAuction().isRetryAvailable()) {
                ToastUtil.show("재견적 요청이 불가능한 차량입니다.\n문의 사항이 있으시면, [채팅문의]로 보내주세요!");
                return;
            }

            BidRetryDialog dialog = new BidRetryDialog(getContext());
            dialog.show();
        });
    }

    private void updateBidInfo() {
        // With no bids, the label is replaced and the auction end date is shown. With bids, the
        // layout's own label stays and the expiry date is shown.
        if (tradeCar.getAuction().getBidsCount() == 0) {
            getBinding().dateLabel.setText("종료일");
            getBinding().dateText.setText(DateFormatUtil.format(tradeCar.getAuction().getEndedAt(), ""));
        } else {
            getBinding().dateText.setText(DateFormatUtil.format(tradeCar.getAuction().getExpiredAt(), ""));
        }

        // A missing highest bid hides the whole price row.
        if (tradeCar.getAuction().getHighestBid() == null) {
            getBinding().highestBidLayout.setVisibility(View.GONE);
        } else {
            getBinding().highestBidPrice.setText(NonBreakingText.formatPrice(tradeCar.getAuction().getHighestBid().getPrice()));
        }
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }

        getBinding().setAuction(tradeCar.getAuction());
        getBinding().r();

        switch (tradeCar.getStatus()) {
            case EXPIRED:
                setVisibility(View.VISIBLE);
                break;
            default:
                setVisibility(View.GONE);
        }
        // Unlike the sibling views, the car is stored and the rows are filled for every status,
        // whether the view is shown or hidden.
        this.tradeCar = tradeCar;

        updateBidInfo();
    }
}

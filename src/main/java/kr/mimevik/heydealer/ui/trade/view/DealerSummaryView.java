/*
 * Shows the selected dealer's price, name and profile image for a trade car in one of the handled
 * statuses, and opens that dealer's detail when tapped. setTradeCar stores the model for the seven
 * handled statuses and runs updateSummary; any other status hides the view. The price colour, the
 * texts and the traded label all follow from the status and from whether a bid was selected.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import common.android.core.util.FeatureChecker;
import common.android.core.util.ImageLoader;
import common.android.core.util.NonBreakingText;
import common.android.core.view.ViewClickUtil;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.DealerSummaryBinding;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.FeatureInfo;
import kr.mimevik.heydealer.helper.BidParcelMapper;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.dealer.DealerActivity;
import kr.mimevik.heydealer.ui.dealerprofile.DealerProfileActivity;

public class DealerSummaryView extends BaseBindingView<DealerSummaryBinding> {

    private TradeCarModel tradeCar;

    private FeatureChecker featureChecker = q.a.f.a.a(FeatureChecker.class);

    public DealerSummaryView(Context context, AttributeSet attrs) {
        super(R.layout.view_dealer_summary, context, attrs);
    }

    private void updateSummary() {

        // A FAILED trade shows its price in gray; every other handled status uses blue.
        if (tradeCar.getStatus() == CarStatusModel.FAILED) {
            getBinding().priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.cool_gray));
        }
        else {
            getBinding().priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        }

        // Without a selected bid, a dash and the no-dealer text are shown and no profile image is
        // loaded.
        if (tradeCar.getAuction().getSelectedBid() == null) {
            getBinding().priceText.setText("-");
            getBinding().nameText.setText("딜러 없음");
        }
        else {
            getBinding().priceText.setText(NonBreakingText.format(tradeCar.getAuction().getSelectedBid().getPrice()));
            getBinding().nameText.setText(tradeCar.getAuction().getSelectedBid().getFullName());
            ImageLoader.load(tradeCar.getAuction().getSelectedBid().getProfileImageUrl()).into(getBinding().profileImage);
        }

        ViewClickUtil.onClick(getBinding().dealerLayout, () -> {
            // The selected bid is read again at tap time, so a tap with no selected bid does
            // nothing. The feature flag picks the same two destinations as openBidDetail in
            // DealerBidView.
            if (tradeCar.getAuction().getSelectedBid() == null) {
                return null;
            }

            String userHashId = tradeCar.getAuction().getSelectedBid().getUserHashId();
            String carHashId = tradeCar.getHashId();
            BidModel model = tradeCar.getAuction().getSelectedBid();
            if (featureChecker.isEnabled(FeatureInfo.OPEN_TRADE_RESULT)) {
                DealerActivity.navigator.openDetail(getContext(), userHashId, carHashId, model);
                return null;
            }

            DealerProfileActivity.start(getContext(), 1, userHashId, carHashId, BidParcelMapper.map(model));
            return null;
        });

        // For TRADED and COMPLETED the price is hidden and the traded label takes its place.
        switch (tradeCar.getStatus()) {
            case TRADED:
            case COMPLETED:
                getBinding().priceText.setVisibility(View.GONE);
                getBinding().tradedLabel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }
        // REFUSED and POSTPONE are not listed, so the view is hidden for them.
        switch (tradeCar.getStatus()) {
            case SELECTED:
            case CONTACTED:
            case SCHEDULED:
            case TRADED:
            case ABSENCE:
            case FAILED:
            case COMPLETED:
                setVisibility(VISIBLE);
                this.tradeCar = tradeCar;
                updateSummary();
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}

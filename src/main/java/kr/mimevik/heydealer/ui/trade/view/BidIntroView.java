/*
 * Shows an intro block only for APPROVED or ENDED cars and binds the auction's maximum bid count
 * into the layout. Other statuses hide the view and skip the binding, and a null car leaves the
 * view unchanged.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.BidIntroBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;

public class BidIntroView extends BaseBindingView<BidIntroBinding> {

    public BidIntroView(Context context, AttributeSet attrs) {
        super(R.layout.view_bid_intro, context, attrs);
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }

        switch (tradeCar.getStatus()) {
            case APPROVED:
            case ENDED:
                setVisibility(View.VISIBLE);
                break;
            default:
                setVisibility(View.GONE);
                return;
        }

        // Reached only for the two visible statuses.
        getBinding().setMaxBidsCount(tradeCar.getAuction().getMaxBidsCount());
    }
}

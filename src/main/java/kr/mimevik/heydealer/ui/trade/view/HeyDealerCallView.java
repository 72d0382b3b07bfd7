/*
 * Shows the customer center message of a trade car model through the view's data binding.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.HeyDealerCallBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;

public class HeyDealerCallView extends BaseBindingView<HeyDealerCallBinding> {

    public HeyDealerCallView(Context context, AttributeSet attrs) {
        super(R.layout.view_heydealer_call, context, attrs);
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        // A null model leaves the previous message in place.
        if (tradeCar == null) {
            return;
        }
        getBinding().setMessage(tradeCar.getEtc().getCustomerCenterMessage());
    }
}

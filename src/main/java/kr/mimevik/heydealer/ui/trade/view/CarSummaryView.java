/*
 * Shows a car summary with a car info button, as a normal entry for PENDING cars and flagged as
 * rejected for POSTPONE and REFUSED. Every other status hides it. setTradeCar sets the rejected
 * flag and visibility, binds and stores the car, then adjusts the top padding. The info button
 * opens CarInfoActivity with the stored car's hash id and status.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.CarSummaryBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.carinfo.CarInfoActivity;

import common.core.lib.ext.DimensionUtil;
import common.core.lib.ext.ViewClickUtil;
import common.core.lib.util.LogUtil;

public class CarSummaryView extends BaseBindingView<CarSummaryBinding> {

    private TradeCarModel tradeCar;

    public CarSummaryView(Context context, AttributeSet attrs) {
        super(R.layout.view_car_summary, context, attrs);
        setupClickListener();
    }

    /**
     * Reads tradeCar at click time, and the field stays null until setTradeCar stores a visible
     * car.
     */
    private void setupClickListener() {
        ViewClickUtil.onClick(getBinding().carInfoButton, () -> {
            CarInfoActivity.Companion.start(getContext(), tradeCar.getHashId(), tradeCar.getStatus());
            return null;
        });
    }

    /**
     * For POSTPONE and REFUSED, 44 dp is added to the current top padding on each call, and the
     * bottom padding is left as it was. PENDING changes nothing, and any other status is only
     * logged.
     */
    private void updateBottomPadding() {
        switch (tradeCar.getStatus()) {
            case PENDING:
                break;
            case POSTPONE:
            case REFUSED:
                getBinding().getRoot().setPadding(
                        getPaddingLeft(),
                        getPaddingTop() + DimensionUtil.dpToPx(44),
                        getPaddingRight(),
                        getPaddingBottom()
                );
                break;
            default:
                LogUtil.logUnexpected(tradeCar.getStatus());
        }
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }

        // Other statuses hide the view and return before binding or storing the car.
        switch (tradeCar.getStatus()) {
            case PENDING:
                getBinding().setRejected(false);
                setVisibility(View.VISIBLE);
                break;
            case POSTPONE:
            case REFUSED:
                getBinding().setRejected(true);
                setVisibility(View.VISIBLE);
                break;
            default:
                setVisibility(View.GONE);
                return;
        }

        getBinding().setTradeCar(tradeCar);
        this.tradeCar = tradeCar;

        updateBottomPadding();
    }
}

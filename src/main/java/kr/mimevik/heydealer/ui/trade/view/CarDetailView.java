/*
 * Shows car details with a collapsible detail section and, when one is available, a button to the
 * accident history screen. setCar binds the car and its detail, wires the toggle, and turns on the
 * history entry only when the user's hash id is valid and a history summary exists. Expanding the
 * section posts a DetailToggleEvent on the app event bus; collapsing posts nothing.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.databinding.CarDetailBinding;
import kr.mimevik.heydealer.event.DetailToggleEvent;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.util.HashIdUtil;
import kr.mimevik.library.ui.accidenthistory.AccidentHistoryActivity;

import common.core.lib.event.AppEventBus;
import common.core.lib.ext.ViewClickUtil;

public class CarDetailView extends BaseBindingView<CarDetailBinding> {

    public CarDetailView(Context context, AttributeSet attrs) {
        super(R.layout.view_car_detail, context, attrs);
    }

    /**
     * Each click flips the detail layout between shown and gone, then picks the arrow from the
     * resulting state. PENDING cars start expanded with an up arrow, and other statuses keep the
     * state set in the layout.
     */
    private void setupDetailToggle(CarStatusModel status) {
        getBinding().detailToggle.setOnClickListener(v -> {
            boolean expand = getBinding().detailLayout.getVisibility() != View.VISIBLE;
            getBinding().detailLayout.setVisibility(expand ? View.VISIBLE : View.GONE);

            if (expand) {
                AppEventBus.getInstance().post(new DetailToggleEvent());
            }

            int iconRes = getBinding().detailLayout.getVisibility() == View.VISIBLE ? R.drawable.arrow_big_up : R.drawable.arrow_big_down;
            getBinding().detailArrow.setImageResource(iconRes);
        });

        if (status == CarStatusModel.PENDING) {
            getBinding().detailLayout.setVisibility(View.VISIBLE);
            getBinding().detailArrow.setImageResource(R.drawable.arrow_big_up);
        }
    }

    /**
     * Reveals the divider and title, and makes the button open AccidentHistoryActivity with the
     * given hash id and a description string.
     */
    private void setCarHistory(String hashId) {
        getBinding().carHistoryDivider.setVisibility(View.VISIBLE);
        getBinding().carHistoryTitle.setVisibility(View.VISIBLE);

        ViewClickUtil.onClick(getBinding().carHistoryButton, () -> {
            AccidentHistoryActivity.Companion.start(getContext(), hashId, getContext().getString(R.string.accident_history_desc));
            return null;
        });
    }

    public void setCar(TradeCarModel car) {
        // The car must not be null, because this method has no null guard, unlike the sibling
        // views.
        getBinding().setTradeCar(car);
        getBinding().setDetail(car.getDetail());
        setupDetailToggle(car.getStatus());

        // Validity is checked on the user's hash id, but the car's own hash id is what gets passed
        // to the history screen.
        if (HashIdUtil.isValid(car.getUser().getHashId()) && car.getDetail().getCarhistorySummary() != null) {
            setCarHistory(car.getHashId());
        }
    }
}

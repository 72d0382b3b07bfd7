/*
 * Shows how long an APPROVED or ENDED car's auction has left, as hours:minutes:seconds text under
 * a status label. setTradeCar decides visibility and bottom padding, stores the car and renders
 * once. updateCountDownText renders again from the stored car and the current clock, so a caller
 * must keep invoking it for the text to tick.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.AuctionCountDownBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;

import common.core.lib.ext.DimensionUtil;
import common.core.lib.util.LogUtil;

public class AuctionCountDownView extends BaseBindingView<AuctionCountDownBinding> {

    /**
     * Stays null until setTradeCar accepts an APPROVED or ENDED car; updateCountDownText does
     * nothing while it is null.
     */
    private TradeCarModel tradeCar;

    public AuctionCountDownView(Context context, AttributeSet attrs) {
        super(R.layout.view_auction_count_down, context, attrs);
    }

    /**
     * Clamps a past end time to zero so the text reads 00:00:00 rather than going negative, then
     * works in whole seconds: 3,725,400 ms left gives 3725 s, so 1 hour, 62 - 60 = 2 minutes and
     * 3725 - 62 * 60 = 5 seconds, shown as "01:02:05". Hours are not wrapped at 24, so 30 hours
     * shows as "30:00:00".
     */
    private String formatRemainTime(long endTimeMillis) {
        long remainMillis = Math.max(0L, endTimeMillis - System.currentTimeMillis());

        long hours = TimeUnit.SECONDS.toHours(remainMillis / 1000);

        long minutes = TimeUnit.SECONDS.toMinutes(remainMillis / 1000)
                - (TimeUnit.SECONDS.toHours(remainMillis / 1000) * 60);

        long seconds = TimeUnit.SECONDS.toSeconds(remainMillis / 1000)
                - (TimeUnit.SECONDS.toMinutes(remainMillis / 1000) * 60);

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    private String getRemainAuctionTimeString() {
        long endTimeMillis = tradeCar.getAuction().getEndAt().getTime();
        return formatRemainTime(endTimeMillis);
    }

    private String getRemainSelectTimeString() {
        long expireTimeMillis = tradeCar.getAuction().getExpireAt().getTime();
        return formatRemainTime(expireTimeMillis);
    }

    public void updateCountDownText() {
        if (tradeCar == null) {
            return;
        }

        // Skips rendering while hidden. A hidden status returns from setTradeCar before the field
        // is replaced, so the stored car can be an older one.
        if (getVisibility() == View.GONE) {
            return;
        }

        // APPROVED counts down to the auction end time, and ENDED counts down to the selection
        // expiry time.
        switch (tradeCar.getStatus()) {
            case APPROVED:
                getBinding().statusText.setText("견적받는중");
                getBinding().timeText.setText(getRemainAuctionTimeString() + " 남음");
                break;
            case ENDED:
                getBinding().statusText.setText("견적완료");
                getBinding().timeText.setText(getRemainSelectTimeString() + " 동안 유효함");
                break;
            default:
                LogUtil.logUnexpected(tradeCar.getStatus());
        }
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }

        switch (tradeCar.getStatus()) {
            case APPROVED:
            case ENDED:
                // With no bids, 140 dp of bottom padding is added. With any bids, the bottom
                // padding is cleared.
                if (tradeCar.getAuction().getBidsCount() == 0) {
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), DimensionUtil.dpToPx(140));
                } else {
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
                }
                setVisibility(View.VISIBLE);
                break;
            default:
                setVisibility(View.GONE);
                return;
        }

        // Stored only after the status check, so only visible statuses replace the car.
        this.tradeCar = tradeCar;
        updateCountDownText();
    }
}

/*
 * Offers two guide buttons, one for the relief system and one for sell progress, on the trade
 * screen for ten listed statuses. setTradeCar shows the view for those statuses, stores the car
 * and binds its guide video. Each button click first reports the click to the server and to
 * analytics, then opens its dialog through the hosting activity's fragment manager. Both handlers
 * read the stored car, so they depend on setTradeCar having accepted a car.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.analytics.AnalyticsEvents;
import kr.mimevik.heydealer.api.ApiClient;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.databinding.BidTipBinding;
import kr.mimevik.heydealer.tracking.type.AccessPathType;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.trade.dialog.ReliefSystemDialog;
import kr.mimevik.heydealer.ui.trade.dialog.SellProgressDialog;

import common.core.lib.analytics.AnalyticsLogger;
import common.core.lib.util.LogUtil;
import common.core.lib.util.SchedulerUtil;

public class BidTipView extends BaseBindingView<BidTipBinding> {

    private TradeCarModel tradeCar;

    public BidTipView(Context context, AttributeSet attrs) {
        super(R.layout.view_bid_tip, context, attrs);
        setupClickListeners();
    }

    private void setupClickListeners() {
        getBinding().reliefSystemButton.setOnClickListener(v -> {
            logClickAndTrack("first");
            try {
                // Assumes the context is an AppCompatActivity. A failed cast or any other
                // exception while showing the dialog is logged instead of being thrown.
                FragmentActivity activity = (AppCompatActivity) getContext();
                ReliefSystemDialog.Companion.show(activity.getSupportFragmentManager());
            } catch (Exception e) {
                LogUtil.logError(e);
            }
        });

        getBinding().sellProgressButton.setOnClickListener(v -> {
            logClickAndTrack("second");
            try {
                FragmentActivity activity = (AppCompatActivity) getContext();

                // Passes the status, guide video URL and hash id. A null anywhere along the
                // getEtc().getGuideVideo() chain raises an exception that the catch below logs.
                SellProgressDialog.Companion.show(
                        activity.getSupportFragmentManager(),
                        tradeCar.getStatus(),
                        tradeCar.getEtc().getGuideVideo().getUrl(),
                        tradeCar.getHashId(),
                        AccessPathType.POPUP
                );
            } catch (Exception e) {
                LogUtil.logError(e);
            }
        });
    }

    /**
     * "first" maps to the relief-system analytics event, and any other value maps to the
     * sell-progress event. The same string is sent to the server as the click item.
     */
    private void logClickAndTrack(String clickItem) {
        sendClickLog(tradeCar.getHashId(), tradeCar.getStatus(), clickItem);

        if (clickItem.equals("first")) {
            AnalyticsLogger.logEvent(AnalyticsEvents.CLICK_RELIEF_SYSTEM);
        } else {
            AnalyticsLogger.logEvent(AnalyticsEvents.CLICK_SELL_PROGRESS);
        }
    }

    /**
     * Needs no instance state. The status is sent as its lowercase enum name, so SCHEDULED becomes
     * "scheduled".
     */
    public static void sendClickLog(String hashId, CarStatusModel status, String clickItem) {
        ApiClient.getInstance().postClickLog(hashId, status.name().toLowerCase(), clickItem)
                .h(SchedulerUtil.applySchedulers())
                .s(() -> {
                }, LogUtil::logError);
    }

    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }

        // Any other status hides the view and returns before the car is stored, which leaves the
        // click handlers using the previous car.
        switch (tradeCar.getStatus()) {
            case PENDING:
            case APPROVED:
            case ENDED:
            case SELECTED:
            case CONTACTED:
            case SCHEDULED:
            case ABSENCE:
            case POSTPONE:
            case REFUSED:
            case EXPIRED:
                setVisibility(View.VISIBLE);
                break;
            default:
                setVisibility(View.GONE);
                return;
        }

        this.tradeCar = tradeCar;
        getBinding().setGuideVideo(tradeCar.getEtc().getGuideVideo());
    }
}

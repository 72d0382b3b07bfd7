/*
 * Renders the header of a trade screen: a status message title, a background colour and bottom
 * spacing chosen by status, and a toolbar with back, car image, car info and an optional gift
 * button. setTradeCar binds the car into the layout first, and the helpers read it back through
 * getBinding().getTradeCar(), so they depend on that order. When a SELECTED car has an expected
 * schedule, a notice icon is added to the title, and tapping the title opens a schedule dialog.
 * The gift dialog kept in statusDialog is rebuilt on rebinding and dismissed on detach.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.ScheduleChoiceModel;
import kr.mimevik.heydealer.databinding.CarStatusBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.carinfo.CarInfoActivity;
import kr.mimevik.heydealer.ui.trade.view.gift.DealerGiftDialog;
import kr.mimevik.heydealer.util.StatusUtil;
import kr.mimevik.library.ui.base.dialog.MessageDialog;
import kr.mimevik.library.ui.common.BaseTextView;

import common.core.lib.ext.DimensionUtil;
import common.core.lib.ext.TextViewUtil;
import common.core.lib.ext.ViewClickUtil;
import common.core.lib.util.DebugLogger;
import common.core.lib.util.ImageLoader;
import common.core.lib.util.LogUtil;

public class CarStatusView extends BaseBindingView<CarStatusBinding> {

    /**
     * The last gift dialog shown, kept so it can be replaced when the car is rebound and dismissed
     * when the view detaches.
     */
    private Dialog statusDialog;
    /**
     * Set by markGiftDialogShown, and lets shouldShowGiftDialog pass for a gifticon that is
     * already opened.
     */
    private boolean giftDialogShown;

    public CarStatusView(Context context, AttributeSet attrs) {
        super(R.layout.view_car_status, context, attrs);
    }

    /**
     * Appends " @" and covers the final '@' with the notice drawable through a baseline-aligned
     * ImageSpan sized to the drawable's intrinsic bounds. For example, "Selected" becomes
     * "Selected @", and the icon covers index 9. The click listener checks SELECTED and the
     * schedule again at click time.
     */
    private void appendNoticeIcon() {
        BaseTextView title = getBinding().title;

        CharSequence currentText = title.getText();
        CharSequence textWithPlaceholder = new SpannableStringBuilder().append(currentText).append(" @");

        SpannableString spannable = new SpannableString(textWithPlaceholder);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_notice_small);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        ImageSpan icon = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);

        spannable.setSpan(icon, spannable.length() - 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        title.setText(spannable);
        title.setOnClickListener(v -> {
            if (isStatusSelected() && hasExpectedSchedule()) {
                onScheduleClick();
            }
        });
    }

    private boolean isDialogShowing() {
        return statusDialog != null && statusDialog.isShowing();
    }

    private boolean hasExpectedSchedule() {
        return getBinding().getTradeCar().getAuction().getExpectedSchedule() != null;
    }

    private boolean isStatusSelected() {
        return getBinding().getTradeCar().getStatus() == CarStatusModel.SELECTED;
    }

    /**
     * A gifticon must exist. Then an unopened gifticon gives true, and an opened one gives true
     * only after markGiftDialogShown has been called.
     */
    private boolean shouldShowGiftDialog(TradeCarModel car) {
        return car.getEtc().getGifticon() != null && (!car.getEtc().getGifticon().isOpened() || giftDialogShown);
    }

    /**
     * Reads the selected bid's name and image, so the auction must have a selected bid when a
     * gifticon is present.
     */
    private void showDealerGiftDialog() {
        DebugLogger.log("showDealerGiftDialog");
        statusDialog = new DealerGiftDialog(
                getContext(),
                getBinding().getTradeCar().getEtc().getGifticon(),
                getBinding().getTradeCar().getAuction().getSelectedBid().getFullName(),
                getBinding().getTradeCar().getAuction().getSelectedBid().getProfileImageUrl(),
                getBinding().getTradeCar().getEtc().getGifticon().isOpened()
        );
        statusDialog.show();
    }

    private void showScheduleLateDialog() {
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setTitleText(R.string.dialog_schedule_late_title);
        dialog.setContent(R.string.dialog_schedule_late_content);
        dialog.setConfirmText(R.string.ok_understand);
        dialog.showDialog();
    }

    /**
     * The order matters: the text is set first, the icon is appended to it, and then the
     * no-break-space cleanup is scheduled so it runs after layout on the final text.
     */
    private void setStatusMessage(String statusMessage) {
        TextViewUtil.setText(getBinding().title, statusMessage, false);

        if (isStatusSelected() && hasExpectedSchedule()) {
            appendNoticeIcon();
        }

        removeTrailingNbsp(getBinding().title);
    }

    private void setToolbar(TradeCarModel car) {
        // The back button assumes the context is an Activity.
        getBinding().toolbar.backButton.setOnClickListener(v -> ((Activity) getContext()).finish());
        ImageLoader.load(car.getDetail().getMainImageUrl()).into(getBinding().toolbar.carImage);
        ViewClickUtil.setOnClickListener(getBinding().toolbar.carImage, v -> openCarInfo(car), Boolean.TRUE);
        ViewClickUtil.onClick(getBinding().toolbar.carInfoButton, () -> {
            openCarInfo(car);
            return null;
        });

        // Without a gifticon, the gift button is hidden.
        if (car.getEtc().getGifticon() != null) {
            getBinding().toolbar.giftButton.setVisibility(View.VISIBLE);
            getBinding().toolbar.giftButton.setOnClickListener(v -> {
                DebugLogger.log("onToolbarClick");
                showDealerGiftDialog();
            });
        } else {
            getBinding().toolbar.giftButton.setVisibility(View.GONE);
        }

        // The car info button is hidden for PENDING, POSTPONE and REFUSED and shown for the ten
        // statuses listed next. An unlisted status is logged and keeps the button's previous
        // visibility.
        switch (car.getStatus()) {
            case PENDING:
            case POSTPONE:
            case REFUSED:
                getBinding().toolbar.carInfoButton.setVisibility(View.GONE);
                break;
            case APPROVED:
            case ENDED:
            case SELECTED:
            case CONTACTED:
            case SCHEDULED:
            case ABSENCE:
            case COMPLETED:
            case TRADED:
            case EXPIRED:
            case FAILED:
                getBinding().toolbar.carInfoButton.setVisibility(View.VISIBLE);
                break;
            default:
                LogUtil.logUnexpected("존재할 수 없는 type");
        }
    }

    /**
     * Maps statuses to three colours: french blue for PENDING and SELECTED through TRADED, blue
     * for APPROVED and ENDED, and cool gray for POSTPONE, REFUSED, EXPIRED and FAILED.
     */
    private void setViewBackgroundColor(CarStatusModel status) {
        switch (status) {
            case PENDING:
            case SELECTED:
            case CONTACTED:
            case SCHEDULED:
            case ABSENCE:
            case COMPLETED:
            case TRADED:
                setViewBackgroundColor(R.color.french_blue);
                break;
            case APPROVED:
            case ENDED:
                setViewBackgroundColor(R.color.blue);
                break;
            case POSTPONE:
            case REFUSED:
            case EXPIRED:
            case FAILED:
                setViewBackgroundColor(R.color.cool_gray);
                break;
            default:
                LogUtil.logUnexpected("존재할 수 없는 type");
        }
    }

    /**
     * Overload that takes a colour resource id and paints the binding root.
     */
    private void setViewBackgroundColor(int colorId) {
        getBinding().getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Replaces the spacer's layout params with full width and the given height in dp, so its
     * parent is expected to be a LinearLayout.
     */
    private void setViewBottomSpaceHeight(int dp) {
        getBinding().bottomSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtil.dpToPx(dp)));
    }

    /**
     * Spacer heights in dp: PENDING 84; APPROVED 16 with no bids, otherwise 56; SELECTED through
     * COMPLETED 116; TRADED 116 without a review, 80 with one; POSTPONE and REFUSED 20; EXPIRED
     * and FAILED 56.
     */
    private void setViewPadding(TradeCarModel car) {
        CarStatusModel status = car.getStatus();
        int bidsCount = car.getAuction().getBidsCount();
        switch (status) {
            case PENDING:
                setViewBottomSpaceHeight(84);
                break;
            case APPROVED:
                if (bidsCount == 0) {
                    setViewBottomSpaceHeight(16);
                } else {
                    setViewBottomSpaceHeight(56);
                }
                break;
            case ENDED:
                setViewBottomSpaceHeight(56);
                break;
            case SELECTED:
            case CONTACTED:
            case SCHEDULED:
            case ABSENCE:
            case COMPLETED:
                setViewBottomSpaceHeight(116);
                break;
            case TRADED:
                if (car.getTrade().getReview() == null) {
                    setViewBottomSpaceHeight(116);
                } else {
                    setViewBottomSpaceHeight(80);
                }
                break;
            case POSTPONE:
            case REFUSED:
                setViewBottomSpaceHeight(20);
                break;
            case EXPIRED:
                setViewBottomSpaceHeight(56);
                break;
            case FAILED:
                setViewBottomSpaceHeight(56);
                break;
            default:
                LogUtil.logUnexpected(status);
        }
    }

    /**
     * LATER_THAN_10_DAYS opens the late dialog, and every other expected schedule opens the
     * pending dialog.
     */
    private void onScheduleClick() {
        ScheduleChoiceModel expectedSchedule = getBinding().getTradeCar().getAuction().getExpectedSchedule();

        if (ScheduleChoiceModel.LATER_THAN_10_DAYS == expectedSchedule) {
            showScheduleLateDialog();
        } else {
            showSchedulePendingDialog();
        }
    }

    /**
     * The content string is used as a format string with the selected dealer's full name as its
     * argument.
     */
    private void showSchedulePendingDialog() {
        String message = getContext().getString(R.string.dialog_schedule_pending_content);
        String dealerName = getBinding().getTradeCar().getAuction().getSelectedBid().getFullName();

        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setTitleText(R.string.dialog_schedule_pending_title);
        dialog.setContentText(String.format(message, dealerName));
        dialog.setConfirmText(R.string.dialog_schedule_pending_confirm);
        dialog.showDialog();
    }

    private void openCarInfo(TradeCarModel tradeCar) {
        CarInfoActivity.Companion.start(getContext(), tradeCar.getHashId(), tradeCar.getStatus());
    }

    /**
     * Runs once after the next layout pass, because the listener removes itself first. When
     * cleanup changes the text, onGlobalLayout is called again directly so it can check the new
     * line breaks. Lines are scanned from the second-to-last backwards, so a deletion at a later
     * index never shifts the indexes still to be checked.
     */
    private void removeTrailingNbsp(TextView textView) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Layout layout = getBinding().title.getLayout();

                // There is no layout before the view has been measured. That case is reported
                // through handleError and the cleanup is skipped.
                if (layout == null) {
                    handleError(new NullPointerException("binding.title.getLayout() is null"));
                    return;
                }

                boolean hasNewLineIssue = false;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(textView.getText());

                // Drop a no-break space found where a wrapped line ends, then lay out again
                for (int lineNum = layout.getLineCount() - 2; lineNum >= 0; lineNum--) {
                    // getLineEnd gives the index just past the line, which is the first character
                    // of the next line. Skipping the last line keeps this index inside the text.
                    int indexOfLastTextInLine = layout.getLineEnd(lineNum);

                    if (builder.charAt(indexOfLastTextInLine) == '\u00A0') {
                        builder.delete(indexOfLastTextInLine, indexOfLastTextInLine + 1);
                        hasNewLineIssue = true;
                    }
                }

                if (hasNewLineIssue) {
                    textView.setText(builder);
                    onGlobalLayout();
                }
            }
        });
    }

    /**
     * Dismisses any gift dialog so it does not outlive the view's window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (statusDialog != null) {
            statusDialog.dismiss();
        }
    }

    public void markGiftDialogShown() {
        giftDialogShown = true;
    }

    /**
     * A null car, or a status that StatusUtil reports as hidden, leaves the view unchanged. The
     * binding is set before the helpers run, because they read the car back from it.
     */
    public void setTradeCar(TradeCarModel tradeCar) {
        if (tradeCar == null) {
            return;
        }

        if (StatusUtil.isHidden(tradeCar.getStatus())) {
            return;
        }

        getBinding().setTradeCar(tradeCar);
        setStatusMessage(tradeCar.getAuction().getStatusMessage());
        setViewPadding(tradeCar);
        setViewBackgroundColor(tradeCar.getStatus());
        setToolbar(tradeCar);

        // Only a gift dialog that is already showing gets replaced, rebuilt from the new car's
        // data. Nothing here opens a dialog that was not already open.
        if (shouldShowGiftDialog(tradeCar)) {
            if (isDialogShowing()) {
                statusDialog.dismiss();
                showDealerGiftDialog();
            }
        }
    }

    /**
     * Forwards to the nested countdown view. The remaining time changes only if the caller invokes
     * this repeatedly.
     */
    public void refreshLoadingView() {
        getBinding().countDownView.updateCountDownText();
    }
}

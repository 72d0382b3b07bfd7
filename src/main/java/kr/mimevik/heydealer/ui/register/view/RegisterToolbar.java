/*
 * Toolbar for the registration flow, showing progress as an animated percentage and bar, an unread
 * chat badge, a back button that asks for confirmation, and a chat button. The badge follows an
 * unread-count subscription that is started in the constructor and disposed on detach. setHashId
 * must be called before back is tapped so the dialog learns whether this is the register step.
 */
package kr.mimevik.heydealer.ui.register.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.text.DecimalFormat;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.service.TrackerService;
import kr.mimevik.heydealer.databinding.ToolbarRegisterBinding;
import kr.mimevik.heydealer.model.CarRegisterStepModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity;
import kr.mimevik.heydealer.ui.register.dialog.BackConfirmDialog;

import l.b.d0.b;

import lib.common.core.util.NonBreakingText;
import lib.common.core.util.RxSchedulers;
import lib.common.core.util.ErrorReporter;
import lib.common.core.view.ViewClickUtil;

public class RegisterToolbar extends BaseBindingView<ToolbarRegisterBinding> {

    private TrackerService dataSource = q.a.f.a.a(TrackerService.class);

    private String hashId;

    private b unreadCountSubscription;

    public RegisterToolbar(Context context, AttributeSet attrs) {
        super(R.layout.toolbar_register, context, attrs);
        setupListeners();
    }

    private void setupListeners() {
        // TextUtils.equals returns false for a null hashId, so an unset hashId opens the dialog as
        // for any step other than register.
        getBinding().backButton.setOnClickListener(v -> new BackConfirmDialog(getContext(), TextUtils.equals(hashId, "register")).show());
        ViewClickUtil.setOnClickListener(getBinding().chatButton, v -> openEstimateRequest());

        // The badge is hidden at zero and otherwise shows the count as text. The handle is kept so
        // the subscription can be disposed on detach.
        unreadCountSubscription = dataSource
            .observeUnreadCount()
            .k(RxSchedulers.applyObservableSchedulers())
            .Z(count -> {
                if (count == 0) {
                    getBinding().unreadBadge.setVisibility(GONE);
                } else {
                    getBinding().unreadBadge.setVisibility(VISIBLE);
                    getBinding().unreadCountText.setText(String.valueOf(count));
                }
            }, ErrorReporter::report);

        // Quoting the percent sign makes it a literal instead of multiplying by 100, so a value of
        // 40 is shown as "40% 완료".
        getBinding().progressText.setDecimalFormat(new DecimalFormat("#'%' 완료"));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The subscription is always created in the constructor, so it is non-null here.
        unreadCountSubscription.dispose();
        super.onDetachedFromWindow();
    }

    private void openEstimateRequest() {
        ChatFlowActivity.start(getContext(), "견적요청");
    }

    public void showRequestingState() {
        // Sets plain text on the progress label in place of the formatted percentage.
        getBinding().progressText.setText("견적요청 중...");
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setProgress(CarRegisterStepModel stepModel) {
        // A null step leaves progress as it is; the text and the bar are both moved to the same
        // percent.
        if (stepModel == null) return;

        final int percent = NonBreakingText.toPercent(stepModel.getCurrent(), stepModel.getTotal());
        getBinding().progressText.animateTo(percent);
        getBinding().progressBar.setAnimateProgress(percent);
    }
}

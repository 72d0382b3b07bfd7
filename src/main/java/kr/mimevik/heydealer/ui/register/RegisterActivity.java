/*
 * Runs the car registration flow for one hashId. The hashId and referrer come from the intent or
 * saved state; an already registered car is sent on to TradeActivity. Otherwise the activity
 * records the start step, builds a RegisterStepController and asks the presenter for the
 * RegisterDetail. When the detail arrives, it may replace hashId, updates the progress view,
 * records the steps already filled in and passes the detail to the controller. Finishing the
 * images step shows a countdown and then opens TradeActivity. When no hashId is given, the literal
 * "register" stands in for it.
 */
package kr.mimevik.heydealer.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import java.util.List;
import java.util.concurrent.TimeUnit;

import common.core.lib.analytics.Analytics;
import common.core.lib.analytics.AnalyticsEvent;
import common.core.lib.util.RxSchedulers;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.analytics.event.RegisterStep;
import kr.mimevik.heydealer.analytics.event.TutorialEvents;
import kr.mimevik.heydealer.databinding.RegisterActivityBinding;
import kr.mimevik.heydealer.enums.RegisterStepModel;
import kr.mimevik.heydealer.legacy.data.model.RegisterDetail;
import kr.mimevik.heydealer.model.PanelAccidentInfoModel;
import kr.mimevik.heydealer.model.RegisterCarModel;
import kr.mimevik.heydealer.service.TrackerService;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.register.contract.OnInputAccidentCompleteListener;
import kr.mimevik.heydealer.ui.register.controller.RegisterStepController;
import kr.mimevik.heydealer.ui.register.dialog.BackConfirmDialog;
import kr.mimevik.heydealer.ui.trade.TradeActivity;
import kr.mimevik.heydealer.util.PreferenceHelper;

public class RegisterActivity extends BaseActivity<RegisterActivityBinding, RegisterPresenter>
    implements RegisterHost, OnInputAccidentCompleteListener {

    private String hashId;
    private ReferrerType referrer;
    private RegisterStepController stepController;

    private TrackerService trackerService = q.a.f.a.a(TrackerService.class);

    /**
     * Names that RegisterStep.fromName cannot map (null) are skipped. A known step is applied only
     * when shouldLogStep returns true for this hashId and name.
     */
    private void applyInputtedFields(List<String> stepNameList) {
        for (String stepName : stepNameList) {
            RegisterStep step = RegisterStep.fromName(stepName);
            if (step != null && PreferenceHelper.shouldLogStep(hashId, stepName)) {
                applyStep(step);
            }
        }
    }

    private void initStartStep() {
        // A null or empty hashId means a new registration. hashId becomes "register", the tutorial
        // start is logged in two event forms, and START is saved under "register".
        if (TextUtils.isEmpty(hashId)) {
            hashId = "register";
            Analytics.logEvent(TutorialEvents.BEGIN);
            Analytics.logEvent(new AnalyticsEvent("tutorial_begin", "tutorial_begin"));

            applyStep(RegisterStep.START);
        }
        // Runs for both new and resumed registrations.
        binding.progressView.setHashId(hashId);
    }

    private void initWindowColor() {
        setWindowColor(R.color.white);
    }

    public static void start(Context context) {
        Intent intent = createIntent(context);
        context.startActivity(intent);
    }

    private void startTradeCountdown() {
        binding.countdownLayout.setVisibility(View.VISIBLE);

        // shows 2, 1, 0 once per second, then moves to the trade screen
        l.b.p_2
            .I(1L, TimeUnit.SECONDS)
            .e0(4L)
            .M((v) -> 3L - v - 1L)
            .z((v) -> v >= 0L)
            .k(RxSchedulers.applySchedulers())
            .k(bindToLifecycle())
            .a0((v) -> {
                String text = String.valueOf(v) + "초 뒤 내 차량으로 이동합니다.";
                binding.countdownText.setText(text);
            }, this::handleError, () -> {
                // Uses the same extra key that readInstanceArgs reads, so TradeActivity receives
                // the current hashId.
                Intent tradeIntent = new Intent(RegisterActivity.this, TradeActivity.class);
                tradeIntent.putExtra("intentKeyHashId", hashId);

                // finish runs before startActivity on the completion path.
                finish();

                startActivity(tradeIntent);
            });
    }

    public static void startFromPrice(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // The referrer goes into preferences, not into an intent extra, so readInstanceArgs does
        // not pick it up.
        PreferenceHelper.preferences.putString("preferenceKeyRegisterReferrer", "price");
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    public static Intent createIntentFromUri(Context context, Uri uri) {
        // A URI without a "car" parameter gives a null hashId, which initStartStep turns into
        // "register".
        String hashId = uri.getQueryParameter("car");
        return createReferredIntent(context, hashId, ReferrerType.DEEP_LINK);
    }

    public static Intent createReferredIntent(Context context, String hashId, ReferrerType referrer) {
        Intent intent = createIntent(context);
        intent.putExtra("intentKeyHashId", hashId);
        // The cast requires ReferrerType to be Parcelable; readInstanceArgs reads it back under
        // the same key.
        intent.putExtra("EXTRA_TEMP_REFERRER", (Parcelable) referrer);

        return intent;
    }

    private boolean isRegisteredCar() {
        return PreferenceHelper.isRegistered(hashId);
    }

    private void applyStep(RegisterStep step) {
        // Both the event and the saved step use hashId as it is at call time. Steps applied before
        // onRegisterDetailLoaded replaces it stay under the earlier value.
        Analytics.logRegisterStep(step.getEventName(), hashId);
        PreferenceHelper.saveStep(hashId, step.getKey());
    }

    @Override
    public int getVisibleDisplayHeight() {
        Rect r = new Rect();
        // The visible frame shrinks when the soft keyboard is up, so its bottom gives the usable
        // height.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    @Override
    public void onImagesStep() {
        // The step is saved and the progress view and controller are closed out before the tracker
        // is told and the countdown starts.
        applyStep(RegisterStep.IMAGES);
        binding.progressView.showComplete();
        stepController.finishStep();
        trackerService.onRegisterComplete();

        startTradeCountdown();
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenterImpl();
    }

    @Override
    public void onRegisterDetailLoaded(RegisterDetail registerDetail) {
        // A null detail shows a message, reports an error and leaves the controller without a
        // detail.
        if (registerDetail == null) {
            showMessage("차량 견적요청에 문제가 있습니다.");
            handleError(new IllegalArgumentException("견적요청 값 에러 registerDetail is null"));
            return;
        }

        RegisterCarModel registerModel = registerDetail.getCarModel();
        if (registerModel != null) {
            hashId = registerModel.getHashId();
            binding.progressView.setHashId(hashId);
            binding.progressView.setProgress(registerModel.getRegister().getStep());
        }

        if (registerDetail.getInputtedFields() != null) {
            applyInputtedFields(registerDetail.getInputtedFields());
        }

        // The controller gets the detail only after hashId and the progress view are updated.
        stepController.setRegisterDetail(registerDetail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String stringResource(int id, String carName) {
        return getString(id, carName);
    }

    @Override
    public void showAccidentInfo(PanelAccidentInfoModel panelAccidentInfoModel) {
        stepController.updateStep(RegisterStepModel.ACCIDENT, panelAccidentInfoModel);
    }

    @Override
    protected void readInstanceArgs(Bundle savedInstanceState) {
        Bundle readBundle = resolveArgs(savedInstanceState);
        // When resolveArgs returns null, hashId and referrer keep their current values.
        if (readBundle == null) return;

        hashId = readBundle.getString("intentKeyHashId");
        referrer = (ReferrerType) readBundle.getParcelable("EXTRA_TEMP_REFERRER");
    }

    @Override
    public void onBackPressed() {
        BackConfirmDialog backDialog = new BackConfirmDialog(this, TextUtils.equals(hashId, "register"));
        backDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This check uses the hashId read from the arguments, which may still be null here.
        if (isRegisteredCar()) {
            TradeActivity.start(this, hashId);
            finish();
            return;
        }

        Analytics.log("견적요청 차량: " + hashId);

        initWindowColor();
        // Must run before the controller is built, so the controller gets "register" rather than
        // an empty hashId.
        initStartStep();

        stepController = new RegisterStepController(this, this, presenter, binding, hashId);
        presenter.loadRegisterDetail(hashId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackScreen(this, "견적요청");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current hashId, including one replaced from the loaded detail, so
        // readInstanceArgs can restore it.
        outState.putString("intentKeyHashId", hashId);
        outState.putParcelable("EXTRA_TEMP_REFERRER", referrer);

        super.onSaveInstanceState(outState);
    }

}

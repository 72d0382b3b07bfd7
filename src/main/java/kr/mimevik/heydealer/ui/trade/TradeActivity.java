/*
 * Shows the detail screen for one car trade, identified by hashId, and keeps it current. Each load
 * fetches the trade, puts the mapped model on the binding, and then runs follow-up steps in order:
 * status bar color, schedule choice dialog, one-time deep-link action, survey, guide video player,
 * retry recommendation and status fragment update. Loads are started by onResume,
 * swipe-to-refresh, matching RxBus refresh events, dealer selection, refresh() and a submitted
 * schedule choice, and the isLoading flag lets only one request run at a time. The retry flow
 * passes a mileage dialog, then a selling-information dialog, then a request that restarts the
 * screen. A muted, looping guide video player is created when needed, paused and resumed with its
 * saved position, and released on close or destroy.
 */
package kr.mimevik.heydealer.ui.trade;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import core.common.base.BaseApplication;
import core.common.base.analytics.AnalyticsLogger;
import core.common.base.bus.RxBus;
import core.common.base.util.DebugLog;
import core.common.base.util.ErrorLogger;
import core.common.base.util.RxTransformer;
import core.common.base.util.ToastUtil;
import core.common.base.view.ViewClickUtil;

import g.f.b.a.e_2;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.api.ApiClient;
import kr.mimevik.heydealer.bus.event.TradeRefreshEvent;
import kr.mimevik.heydealer.data.mapper.DomainMapper;
import kr.mimevik.heydealer.databinding.ActivityTradeBinding;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.RetrySellingInformationScheduleType;
import kr.mimevik.heydealer.enums.ScheduleChoiceModel;
import kr.mimevik.heydealer.enums.TradeResultTypeModel;
import kr.mimevik.heydealer.event.DealerSelectedEvent;
import kr.mimevik.heydealer.mapper.ModelMapper;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.GuideVideoModel;
import kr.mimevik.heydealer.model.InduceRetryModel;
import kr.mimevik.heydealer.model.RetrySellingInformationItem;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.remote.enums.ScheduleChoiceResponse;
import kr.mimevik.heydealer.remote.enums.ScheduleChoiceResponseKt;
import kr.mimevik.heydealer.service.TrackerService;
import kr.mimevik.heydealer.tracking.type.AccessPathType;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.base.Refreshable;
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity;
import kr.mimevik.heydealer.ui.register.dialog.BidRetryDialog;
import kr.mimevik.heydealer.ui.trade.dialog.EnableScheduleSelectDialogFragment;
import kr.mimevik.heydealer.ui.trade.dialog.RetryMileageInputDialogFragment;
import kr.mimevik.heydealer.ui.trade.dialog.RetrySellingInformationInputDialogFragment;
import kr.mimevik.heydealer.ui.trade.dialog.ScheduleChoiceDialogFragment;
import kr.mimevik.heydealer.ui.trade.dialog.SellProgressDialog;
import kr.mimevik.heydealer.ui.trade.dialog.SurveyDialog;
import kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultActivity;
import kr.mimevik.heydealer.ui.trade.listener.TradeRefreshable;
import kr.mimevik.heydealer.ui.trade.status.TradeCarStatusFragment;
import kr.mimevik.heydealer.ui.trade.view.trade.TradeResultActivity;
import kr.mimevik.heydealer.util.PreferenceHelper;
import kr.mimevik.library.observer.TimerObserver;
import kr.mimevik.library.ui.base.dialog.SimpleSkipDialogFragment;
import kr.mimevik.library.ui.base.dialog.SimpleTextSkipDialogFragment;

import l.b.p_2;

/**
 * Description : 차량 거래 상세 액티비티
 */
public class TradeActivity extends BaseActivity<ActivityTradeBinding, TradePresenter> implements Refreshable, SimpleSkipDialogFragment.Listener<Object>, TradeRefreshable {

    /**
     * Read from the intent or saved-state extras in initExtras; it is the key for every API call,
     * preference lookup and RxBus event filter here, so it stays null if the extras are missing.
     */
    private String hashId;
    /**
     * Deep-link action from the query string; openResultFromAction uses it only on the first
     * successful load and ignores it after that.
     */
    private String action;

    /**
     * Kept so isSurveyDialogShowing can stop a reload from opening a second survey on top of one
     * that is already visible; each new survey replaces this reference.
     */
    private SurveyDialog surveyDialog;
    /**
     * Starts false and is set after the first successful load. onResume uses it to decide whether
     * to show the full loading indicator, and openResultFromAction uses it so the action runs only
     * once.
     */
    private boolean initialLoadDone = false;
    private TrackerService tradeService = q.a.f.a.a(TrackerService.class);
    /**
     * Subscription to the 100 ms progress ticker, set in startProgressTimer and disposed in
     * releasePlayer.
     */
    private l.b.d0.b progressDisposable;
    /**
     * True from subscription until the request finishes; while it is set, loadTradeData starts no
     * new request.
     */
    private boolean isLoading = false;
    /**
     * Null until initializePlayer builds it and set back to null by releasePlayer, so a later load
     * can build a fresh one.
     */
    private SimpleExoPlayer player;
    /**
     * Position in milliseconds saved in onPause and passed back to the player in onResume.
     */
    private long playbackPosition;

    /**
     *  등록, 점검기록 결과 액티비티 이동
     */
    private void openTradeResult(TradeResultTypeModel ty, TradeCarModel model) {
        Intent i = new Intent(TradeActivity.this, TradeResultActivity.class);
        // The cast makes the Parcelable overload of putExtra carry the result type.
        i.putExtra("intentKeyType", (Parcelable) ty);
        // The extra keys are literal strings, so any reader of these extras has to use exactly the
        // same spelling.
        i.putExtra("intnetKeyAuctionCarDetail", model);
        TradeActivity.this.startActivity(i);
    }

    /**
     * Method Description : 채팅화면으로 이동
     */
    private void openChat() {
        ChatFlowActivity.start(this, "\uac70\ub798\uc0c1\uc138\uc815\ubcf4");
    }

    /**
     * Method Description : 해당 액티비티로 이동
     *
     * @param context
     *            현재 Context
     */
    public static void start(Context context, String hashId) {
        // Passes a null action, so opening the screen this way never triggers an action-driven
        // result screen after the first load.
        context.startActivity(createIntent(context, hashId, null));
    }

    /**
     * Method Description : 딥링크 uri로 TradeActivity 이동용 Intent 생성
     * uri의 action 파라미터를 함께 전달
     *
     * @param uri
     * @return TradeActivity로의 Intent
     */
    public static Intent createIntentFromUri(Context context, Uri uri) {
        // For a URI whose path ends in abc123 and whose query has action=registration, the intent
        // carries hashId "abc123" and action "registration".
        return createIntent(context, getHashIdFromUri(uri), uri.getQueryParameter("action"));
    }

    /**
     * The same two keys are read back in initExtras and written again in onSaveInstanceState, so
     * all three places must stay in step.
     */
    public static Intent createIntent(Context context, String hashId, String action) {
        Intent intent = new Intent(context, TradeActivity.class);
        intent.putExtra("intentKeyHashId", hashId);
        intent.putExtra("action", action);
        return intent;
    }

    /**
     * getLastPathSegment returns null for a URI with no path, which gives a null hashId.
     */
    public static String getHashIdFromUri(Uri uri) {
        // 상세보기 hashId -- path형태로 연결
        return uri.getLastPathSegment();
    }

    /**
     * 로드 API
     */
    private void loadTradeData(String hashId, boolean isFirst) {
        // 로딩바 보여주기
        if (isFirst) {
            // The indicator is shown before the in-flight check below, and only the success
            // callback hides it.
            showLoading();
        }

        // 여러번 요청되지 않게
        if (isLoading) {
            // Drops overlapping triggers such as resume, swipe and bus events while a request is
            // running.
            return;
        }

        ApiClient.getService().getTradeCar(hashId)
                .c(RxTransformer.singleAsync())
                .c(bindToLifecycle())
                .s(ModelMapper::map)
                .i(disposable -> {
                    // Set when the subscription starts, which is what makes the guard above
                    // effective.
                    isLoading = true;
                })
                .h(() -> {
                    // 로딩바 감추기
                    isLoading = false;
                    // Clearing isLoading here lets the next trigger start a request again; the
                    // swipe spinner is stopped at the same point.
                    binding.swipeRefreshLayout.setRefreshing(false);
                })
                .x(model -> {

                    // The model must be set first, because every helper called below reads it back
                    // through binding.getModel().
                    binding.setModel(model);
                    binding.r();

                    // ui change
                    updateStatusBarColor();
                    // canChooseSchedule reads the new status and auction, so this check runs again
                    // on every load and reopens the dialog as long as the trade is SELECTED and
                    // has no schedule.
                    showScheduleChoiceIfNeeded();
                    hideLoading();
                    // Runs before initialLoadDone is set further down. Because of that order the
                    // action is handled on the first successful load and skipped on every reload.
                    openResultFromAction(model);

                    // show survey tab
                    showSurveyIfNeeded(model.getEtc());

                    // 동영상 상태에 따른 플레이어 표시 처리
                    bindVideoControls();
                    // Runs after the video controls are bound; its own checks keep it from opening
                    // while a retry dialog is already present.
                    showRetryRecommendDialog();

                    // 최초 API 조회 완료 value
                    initialLoadDone = true;

                    // 차량상태 따른 프래그먼트 갱신
                    updateStatusFragment(model);
                }, this::handleError);
    }

    // 차량상태 따른 프래그먼트 갱신
    private void updateStatusFragment(TradeCarModel model) {
        // The fragment is looked up by the container id; if none is attached there, or it is of
        // another type, the new model is not passed on.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.statusContainer.getId());

        if (fragment instanceof TradeCarStatusFragment) {
            TradeCarStatusFragment carStatusFragment = (TradeCarStatusFragment) fragment;
            carStatusFragment.update(model);
        }
    }

    /**
     * Method Description : count 보여주기
     *
     * @param count
     */
    private void updateBadgeCount(int count) {
        // Zero hides the badge and any other value shows it as text, so a count of 3 shows "3".
        if (count == 0) {
            binding.badgeLayout.setVisibility(View.GONE);
        } else {
            binding.badgeLayout.setVisibility(View.VISIBLE);
            binding.badgeText.setText(String.valueOf(count));
        }
    }


    /**
     * 초기설정
     */
    private void initialize() {
        // Runs once from onCreate and uses hashId, so initExtras must already have filled it.
        DebugLog.d("init");

        // Logs an analytics event that includes the hashId.
        AnalyticsLogger.log("\ucc28\ub7c9 \uac70\ub798\ud654\uba74: " + hashId);

        setupObservers();
        startRefreshTimer();
        // A swipe passes isFirst false, so only the swipe spinner shows and not the full loading
        // indicator.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadTradeData(hashId, false));

        observeRefreshEvents();
    }

    private void observeRefreshEvents() {
        // Only events whose equals(hashId) returns true cause a reload, and the subscription ends
        // when the activity is destroyed.
        RxBus.observe(TradeRefreshEvent.class)
                .z(event -> event.equals(hashId))
                .k(RxTransformer.observableUntilDestroy(this))
                .Y(event -> {
                    loadTradeData(hashId, false);
                });
    }

    private void startRefreshTimer() {
        // Each tick from the lifecycle-bound timer asks statusView to redraw its countdown on the
        // main thread.
        new TimerObserver(getLifecycle())
                .observeTicks()
                .k(RxTransformer.observableMainThread())
                .k(bindToLifecycle())
                .Z(tick -> {
                    binding.statusView.updateTimer();
                }, this::handleError);
    }

    private void setupObservers() {
        // 채팅하기 클릭
        ViewClickUtil.setOnClick(binding.chatButton, view -> openChat(), Boolean.TRUE);

        // 배지 카운트
        tradeService.observeBadgeCount()
                .k(RxTransformer.observableMainThread())
                .k(bindToLifecycle())
                .Z(count -> updateBadgeCount((int) count), ErrorLogger::logError);
    }

    /**
     * Method Description : action에 따른 결과 화면 이동
     *
     * @param model
     */
    private void openResultFromAction(TradeCarModel model) {

        // 이미 로드가 되어있는경우 최초 로드는 한번만 처리해야함
        if (initialLoadDone || action == null) {
            return;
        }

        switch (action) {
            case "registration":
                openTradeResult(TradeResultTypeModel.REGISTRATION, model);
                break;
            case "inspection_records":
                openTradeResult(TradeResultTypeModel.INSPECTION_RECORDS, model);
                break;
            case "inspection_result":
                InspectionResultActivity.start(this, model);
                break;
            case "gifticon":
                binding.statusView.showGifticon();
                break;
            default:
                break;
        }
    }

    /**
     * Method Description : 스케줄 선택 보기
     */
    private void showScheduleChoiceIfNeeded() {
        if (canChooseSchedule()) {
            showScheduleChoiceDialog();
        }
    }

    /**
     * Method Description : 스테이터스 바 색 수정
     */
    private void updateStatusBarColor() {
        // The statuses map to three colors. Any status not listed is logged as unhandled, and the
        // status bar keeps its current color.
        switch (binding.getModel().getStatus()) {

            case POSTPONE:
            case REFUSED:
            case EXPIRED:
            case FAILED:
                setStatusBarColor(R.color.cool_gray, false);
                break;

            case APPROVED:
            case ENDED:
                setStatusBarColor(R.color.blue, false);
                break;

            case PENDING:
            case SELECTED:
            case CONTACTED:
            case SCHEDULED:
            case TRADED:
            case COMPLETED:
            case ABSENCE:
                setStatusBarColor(R.color.french_blue, false);
                break;

            default:
                ErrorLogger.logUnhandled(binding.getModel().getStatus());
                break;
        }
    }

    /**
     * Method Description : 딜러 선택 이벤트 수신 시 새로고침
     *
     * @param event
     */
    @e_2
    public void selectedDealer(DealerSelectedEvent event) {
        // Reloads without the full loading indicator when a dealer is selected.
        loadTradeData(hashId, false);
    }

    /**
     * Method Description : 설문조사
     *
     * @param carEtcModel
     */
    private void showSurveyIfNeeded(CarEtcModel carEtcModel) {
        // A survey is shown only when one exists, is not completed and no survey dialog is already
        // visible, so a reload does not stack a second copy.
        if (hasUncompletedSurvey(carEtcModel)) {
            surveyDialog = new SurveyDialog(this, carEtcModel.getSurvey());
            surveyDialog.show();
        }
    }

    /**
     * Method Description : 스케줄 선택 대화상자 표시 여부
     *
     * @return boolean
     */
    private boolean canChooseSchedule() {
        // All three conditions must hold. Example: status SELECTED, no expected schedule and no
        // visible dialog gives true.
        return isSelected() && hasNoExpectedSchedule() && !isScheduleDialogShowing();
    }

    /**
     * Method Description : 선택된 상태 여부
     *
     * @return boolean
     */
    private boolean isSelected() {
        // Reads the status from the model on the binding, so it depends on the model being set
        // first.
        return binding.getModel().getStatus() == CarStatusModel.SELECTED;
    }

    /**
     * Method Description : 미완료 설문조사 여부
     *
     * @return boolean
     */
    private boolean hasUncompletedSurvey(CarEtcModel carEtcModel) {
        // The null check on the survey comes first, so isUnCompleted is never called on a missing
        // survey.
        return carEtcModel.getSurvey() != null && carEtcModel.getSurvey().isUnCompleted() && !isSurveyDialogShowing();
    }

    /**
     * Method Description : 설문조사 대화상자 표시 중 여부
     *
     * @return boolean
     */
    private boolean isSurveyDialogShowing() {
        Dialog dialog = surveyDialog;
        // A survey dialog that exists but has been dismissed counts as not showing.
        return dialog != null && dialog.isShowing();

    }

    /**
     * Method Description : 스케줄 선택 대화상자 표시 중 여부
     *
     * @return boolean
     */
    private boolean isScheduleDialogShowing() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ScheduleChoiceDialogFragment.Companion.getTAG());
        // The dialog is found by the same tag it is shown under in showScheduleChoiceDialog; a
        // fragment that is found but not visible counts as not showing.
        return fragment != null && fragment.isVisible();
    }

    /**
     * Method Description : 예정된 거래일이 없는지 여부
     *
     * @return boolean
     */
    private boolean hasNoExpectedSchedule() {
        // Reads the auction straight from the model, so the auction must be present.
        return this.binding.getModel().getAuction().getExpectedSchedule() == null;
    }

    /**
     * Method Description : 거래 종료 후 가이드 영상 표시 여부
     *
     * @return boolean
     */
    private boolean shouldShowEndedState() {
        // Both conditions are needed: the per-hashId guide-video preference and the ENDED status.
        return PreferenceHelper.shouldShowGuideVideo(hashId) && isEnded(binding.getModel().getStatus());
    }

    /**
     * Method Description : 거래 종료 여부
     *
     * @param status
     * @return boolean
     */
    private boolean isEnded(CarStatusModel status) {
        return status == CarStatusModel.ENDED;
    }

    /**
     * Method Description : 재견적 관련 - 판매정보 입력이 필요한지 여부
     *
     * @return boolean
     */
    private boolean requiresSellingInformationRetry() {
        // The retry requirements are string tokens. Example: with requirements ["mileage"], this
        // returns false and requiresMileageRetry returns true.
        return binding.getModel()
                .getAuction()
                .getRetryRequirements()
                .contains("selling_information");
    }

    /**
     * Method Description : 재견적 관련 - 주행거리 입력이 필요한지 여부
     *
     * @return boolean
     */
    private boolean requiresMileageRetry() {
        return binding.getModel()
                .getAuction()
                .getRetryRequirements()
                .contains("mileage");
    }

    /**
     * Method Description : 재견적 관련 - 재견적 권유 대화상자 표시해야 하는지 여부 확인 (중복 표시 금지)
     *
     * @param induceRetry
     * @return boolean
     */
    private boolean canShowRetryRecommend(InduceRetryModel induceRetry) {
        // A null induceRetry, a negative preference, or any of the three retry dialogs already
        // present by tag blocks the dialog, so reloads during the retry flow do not stack another
        // recommendation.
        return induceRetry != null &&
                PreferenceHelper.shouldShowRetryRecommend(hashId) &&
                getSupportFragmentManager().findFragmentByTag(RetryTag.TAG_RETRY_RECOMMEND.name()) == null &&
                getSupportFragmentManager().findFragmentByTag(RetryTag.TAG_RETRY_MILEAGE_INPUT.name()) == null &&
                getSupportFragmentManager().findFragmentByTag(RetryTag.TAG_RETRY_SELLING_INFORMATION.name()) == null;
    }

    /**
     * 거래일 선택 처리
     */
    public void onScheduleChoiceSelected(ScheduleChoiceModel scheduleChoice) {
        // Choosing LATER_THAN_10_DAYS opens the date picker, and the choice is still submitted
        // below.
        if (scheduleChoice == ScheduleChoiceModel.LATER_THAN_10_DAYS) {
            showEnableScheduleDialog();
        }

        submitScheduleChoice(scheduleChoice);
    }

    /**
     * 가능 일정 선택 대화상자 표시
     */
    private void showEnableScheduleDialog() {
        EnableScheduleSelectDialogFragment.Companion.show(hashId, getSupportFragmentManager(), EnableScheduleSelectDialogFragment.Companion.getTAG());
    }

    /**
     * Method Description : 선택한 거래일 전송 후 새로고침
     *
     * @param scheduleChoice
     */
    private void submitScheduleChoice(ScheduleChoiceModel scheduleChoice) {
        ScheduleChoiceResponse response = ScheduleChoiceResponseKt.toRemote(DomainMapper.map(scheduleChoice.toDomain()));

        // When the update completes, the trade is reloaded so the new schedule state shows;
        // failures go to handleError.
        ApiClient.getService().updateScheduleChoice(hashId, response)
                .h(RxTransformer.completableAsync())
                .h(bindToLifecycle())
                .s(() -> loadTradeData(hashId, false), this::handleError);
    }


    /**
     * Method Description : 거래일 선택 대화상자 표시
     */
    private void showScheduleChoiceDialog() {
        // selectedAt is handed to the dialog, which is shown under the tag that
        // isScheduleDialogShowing looks up.
        Date selectedAt = binding.getModel().getAuction().getSelectedAt();
        ScheduleChoiceDialogFragment.Companion.newInstance(selectedAt)
                .m(getSupportFragmentManager(), ScheduleChoiceDialogFragment.Companion.getTAG());
    }

    /*
     *  새로고침
     */
    @Override
    public void refresh() {
        // Reloads without the full loading indicator.
        loadTradeData(hashId, false);
    }

    @Override
    public void onSkip(String tag) {
        // Tags that are not RetryTag names become null here after being logged, so skips from
        // other dialogs are ignored.
        RetryTag retryTag = RetryTag.fromTag(tag);

        if (retryTag == null) {
            return;
        }

        switch (retryTag) {
            case TAG_RETRY_RECOMMEND:
                // Only a skip of the recommendation dialog is recorded for this hashId; skips of
                // the input dialogs have no effect.
                PreferenceHelper.setRetryRecommendSkipped(hashId);
                break;
            default:
                break;
        }
    }

    @Override
    protected TradePresenter createPresenter() {
        return new TradePresenterImpl();
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {
        // A null bundle goes to handleError and returns early, which leaves hashId and action
        // null.
        Bundle bundle = getExtras(savedInstanceState);
        if (bundle == null) {
            handleError(new IllegalArgumentException("intent\uc5d0 putExtra()\ub85c \uac12\uc744 \ub118\uaca8\uc8fc\uc5b4\uc57c \ud568"));
            return;
        }
        hashId = bundle.getString("intentKeyHashId");
        action = bundle.getString("action");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade;
    }

    @Override
    public void onBackPressed() {
        // The progress dialog is found by its tag; a back press is handled here only while it is
        // fullscreen.
        SellProgressDialog sellProgressDialog = (SellProgressDialog) getSupportFragmentManager().findFragmentByTag(SellProgressDialog.Companion.getTAG());

        if (sellProgressDialog != null && sellProgressDialog.isFullscreen()) {
            com.google.android.youtube.player.c youTubePlayer = sellProgressDialog.getYouTubePlayer();

            // back 버튼 누르면 화면 방향을 사용자 설정으로 되돌림
            if (youTubePlayer != null) {
                // While the dialog is fullscreen, back returns the orientation to the user setting
                // and the activity stays open. If the dialog has no player, the back press does
                // nothing.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                youTubePlayer.a(false);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the binding and hashId are ready. The first data load does
        // not start here but in onResume.
        initialize();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass teardown; it is null if the video was never
        // shown or was closed.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (player != null) {
            // The position is saved before playback stops, so onResume can return to the same
            // point.
            playbackPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsLogger.logScreen(this, "\ucc28\ub7c9 \uc0c1\uc138\ubcf4\uae30");

        // 이미 로딩이 되어있으면 새로고침
        // 로딩이 안되어있다면 생명주기에 맞춰서 로드 돌려줌
        if (initialLoadDone) {
            loadTradeData(hashId, false);
        } else {
            // 최초 로드일시에만 프로그레스 바 표시
            loadTradeData(hashId, true);
        }

        // 저장된 위치부터 player 재개
        if (player != null) {
            player.n(playbackPosition);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same keys createIntent uses, so a recreated activity reads them back
        // in initExtras.
        outState.putString("intentKeyHashId", hashId);
        outState.putString("action", action);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onComplete(String tag, Object result) {
        // Unknown tags return here; results of an unexpected type are ignored in each case below.
        RetryTag retryTag = RetryTag.fromTag(tag);

        if (retryTag == null) {
            return;
        }

        switch (retryTag) {
            case TAG_RETRY_RECOMMEND:
                // Confirming the recommendation opens BidRetryDialog.
                BidRetryDialog bidRetryDialog = new BidRetryDialog(this);
                bidRetryDialog.show();
                break;
            case TAG_RETRY_MILEAGE_INPUT:
                if (result instanceof Integer) {
                    int mileage = (Integer) result;
                    // The mileage dialog's Integer result moves the flow on to the
                    // selling-information step.
                    showSellingInformationStep(mileage);
                }
                break;
            case TAG_RETRY_SELLING_INFORMATION:
                if (result instanceof RetrySellingInformationItem) {
                    RetrySellingInformationItem info = (RetrySellingInformationItem) result;
                    // The selling-information dialog's result is sent as the retry request.
                    submitRetrySellingInformation(info);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Method Description : 비딩 재견적 권유
     */
    private void showRetryRecommendDialog() {
        // Reads the auction straight from the model, so it must be present; a null induceRetry is
        // handled by canShowRetryRecommend.
        InduceRetryModel induceRetry = binding.getModel().getAuction().getInduceRetry();
        if (!canShowRetryRecommend(induceRetry)) {
            return;
        }

        // The dialog tag is the enum name, so RetryTag.fromTag can map the callbacks in onSkip and
        // onComplete back to this step. The builder callback returns null because it has to return
        // a value.
        new SimpleTextSkipDialogFragment.Builder(builder -> {
            builder.setTitle(induceRetry.getTitle());
            builder.setContent(induceRetry.getContent());

            builder.setPositiveText("\uc7ac\uacac\uc801 \ubc1b\uc544\ubcf4\uae30");
            builder.setNegativeText("\ub2e4\uc74c\uc5d0 \ud560\uac8c\uc694");

            return null;
        }).show(this, RetryTag.TAG_RETRY_RECOMMEND.name());
    }

    /**
     * Method Description : 재견적 주행거리 입력 단계 표시
     */
    public void showMileageRetryStep() {
        // When no mileage is required, the flow skips to the next step with a null mileage.
        if (requiresMileageRetry()) {
            // The current mileage and approval date are passed so the dialog can start from the
            // known values.
            int mileage = this.binding.getModel().getDetail().getMileage();
            Date approvedAt = this.binding.getModel().getAuction().getApprovedAt();

            new RetryMileageInputDialogFragment.Builder(mileage, approvedAt, builder -> {
                builder.setPositiveText("\uc785\ub825\uc644\ub8cc");
                builder.setNegativeText("\ucde8\uc18c\ud558\uae30");

                return null;
            }).show(this, RetryTag.TAG_RETRY_MILEAGE_INPUT.name());
        } else {
            showSellingInformationStep(null);
        }
    }

    /**
     * Method Description : 재견적 판매정보 입력 단계 표시
     *
     * @param mileage
     */
    private void showSellingInformationStep(Integer mileage) {
        // Example: requirements ["mileage"] and an input of 52000 skip this dialog and submit
        // RetrySellingInformationItem(52000, null, null).
        if (requiresSellingInformationRetry()) {
            new RetrySellingInformationInputDialogFragment.Builder(builder -> {
                builder.setMileage(mileage);
                builder.setPositiveText("\uc785\ub825\uc644\ub8cc");
                builder.setNegativeText("\uac74\ub108\ub6f0\uae30");

                return null;
            }).show(this, RetryTag.TAG_RETRY_SELLING_INFORMATION.name());
        } else {
            submitRetrySellingInformation(new RetrySellingInformationItem(mileage, null, null));
        }
    }

    /**
     * Method Description : 재견적 요청
     *
     * @param info
     */
    private void submitRetrySellingInformation(RetrySellingInformationItem info) {
        // The schedule and selling reason are null when the selling-information step was skipped.
        RetrySellingInformationScheduleType schedule = info.getSellingSchedule();
        // The loading indicator is shown before the request; on success the activity is replaced.
        showLoading();
        ApiClient.getService().requestRetry(hashId, info.getMileage(), schedule, info.getSellingReason())
                .c(RxTransformer.singleAsync())
                .c(bindToLifecycle())
                .x(model -> {
                    ToastUtil.show("\uc7ac\uacac\uc801 \uc694\uccad\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n\ub2e4\ub978\uc815\ubcf4 \uc218\uc815\uc740 \ud544\uc694\uc5c6\ub294\uc9c0 \ud55c\ubc88 \ub354 \ud655\uc778\ud574\uc8fc\uc138\uc694!");
                    // The screen closes and opens again for the hash_id the server returns. The
                    // new intent carries no action, so the fresh screen opens no result screen.
                    finish();
                    Intent i = new Intent(this, TradeActivity.class);
                    i.putExtra("intentKeyHashId", model.hash_id);
                    startActivity(i);
                }, this::handleError);
    }

    /**
     * 가이드 영상 소스 준비
     */
    private void prepareGuideVideo() {
        // Returns without preparing anything when there is no guide video or its streaming URL is
        // empty.
        GuideVideoModel guideVideo = binding.getModel().getEtc().getGuideVideo();

        if (guideVideo == null) {
            return;
        }

        String url = guideVideo.getStreamingUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The user agent is built from the application's package name.
        String userAgent = Util.getUserAgent(this, BaseApplication.getInstance().getPackageName());

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        // Builds a media source for the streaming URL from the data source factory.
        com.google.android.exoplayer2.source.w mediaSource = new com.google.android.exoplayer2.source.w.a(dataSourceFactory).a(Uri.parse(url));

        ((com.google.android.exoplayer2.w) binding.videoLayout.playerView.getPlayer()).i(mediaSource);
    }

    /**
     * 거래 종료 시 가이드 영상 플레이어 표시 및 클릭 처리
     */
    private void bindVideoControls() {
        // The flag drives the video layout on the binding; the click listeners are attached only
        // when it is true.
        boolean showVideo = shouldShowEndedState();
        this.binding.setShowVideo(showVideo);

        if (showVideo) {
            binding.videoLayout.getRoot().setOnClickListener(v -> showSellProgressDialog());
            binding.videoLayout.fullscreenButton.setOnClickListener(v -> showSellProgressDialog());
            // Closing releases the player and records the closed state for this hashId.
            binding.videoLayout.closeButton.setOnClickListener(v -> releasePlayer());

            initializePlayer();
        }
    }

    private void showSellProgressDialog() {
        TradeCarModel model = binding.getModel();
        GuideVideoModel guideVideo = model.getEtc().getGuideVideo();
        if (guideVideo == null) {
            return;
        }
        // Opens the progress dialog with the guide video's URL (not the streaming URL), the
        // status, the hashId and the FOOTER access path, then releases the inline player.
        SellProgressDialog.Companion.show(getSupportFragmentManager(), model.getStatus(), guideVideo.getUrl(), model.getHashId(), AccessPathType.FOOTER);
        releasePlayer();
    }

    private void releasePlayer() {
        // Hides the layout and records the closed state before releasing the player the view
        // holds.
        this.binding.setShowVideo(false);
        PreferenceHelper.setGuideVideoClosed(hashId);
        binding.videoLayout.playerView.getPlayer().release();
        // Clearing the field lets initializePlayer build a new player later and makes the pause
        // and resume hooks skip playback.
        player = null;

        if (progressDisposable != null) {
            // Stops the ticker so updateProgress no longer reads from a released player.
            progressDisposable.dispose();
        }
    }

    private void initializePlayer() {
        // Because of this guard, repeated loads while the video is shown do not create a second
        // player.
        if (player != null) {
            return;
        }

        player = ExoPlayerFactory.newSimpleInstance(this);
        // The player is configured, then attached to the view, and only then prepared, because
        // prepareGuideVideo reads the player back from playerView.
        configurePlayer(player);
        binding.videoLayout.playerView.setPlayer(player);

        prepareGuideVideo();
        startProgressTimer();
    }

    private void configurePlayer(SimpleExoPlayer player) {
        // 음소거
        player.setVolume(0f);
        // 반복 재생
        player.setRepeatMode(2);
        player.setPlayWhenReady(true);
    }

    /**
     * 영상 진행률 표시
     **/
    private void startProgressTimer() {
        // Ticks every 100 ms on the main thread until ON_DESTROY. The ticker starts even when the
        // model has no guide video; only the maximum below is skipped.
        progressDisposable = p_2
                .I(100L, TimeUnit.MILLISECONDS)
                .k(RxTransformer.observableMainThread())
                .k(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .Y(aLong -> updateProgress());

        GuideVideoModel guideVideo = this.binding.getModel().getEtc().getGuideVideo();
        if (guideVideo == null) {
            return;
        }
        int length = guideVideo.getLengthSeconds();
        // The maximum is in milliseconds to match getCurrentPosition. Example: a 95-second video
        // gives 95000.
        int max = (int) TimeUnit.SECONDS.toMillis(length);
        binding.videoLayout.progressBar.setMax(max);
    }

    private void updateProgress() {
        // The position in milliseconds is cast from long to int, in the same unit as the bar's
        // maximum.
        int currentPosition = (int) binding.videoLayout.playerView.getPlayer().getCurrentPosition();
        binding.videoLayout.progressBar.setProgress(currentPosition);
    }

    /**
     * Method Description : 재견적 대화상자 태그
     */
    enum RetryTag {
        /**
         * Each constant's name is used as the fragment tag of one retry dialog.
         */
        TAG_RETRY_RECOMMEND,
        TAG_RETRY_MILEAGE_INPUT,
        TAG_RETRY_SELLING_INFORMATION;

        static RetryTag fromTag(String tag) {
            try {
                // valueOf throws for a null tag or an unknown name; both cases are logged and
                // return null, and the callers then ignore the callback.
                return valueOf(tag);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                return null;
            }
        }
    }
}

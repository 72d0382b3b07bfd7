/*
 * Shows the photos and explanation of one trade document for a car passed in the intent:
 * inspection records or registration, chosen by the type extra. onCreate reads both extras, then
 * setupViews checks the trade, collects the document's image URLs, sets the titles and wires the
 * report button. Every type-dependent step switches on resultType and reports any other value to
 * CrashReporter. The download button handler later reads imageUrls, which collectImageUrls fills
 * once. Reporting opens a confirm dialog whose result text goes to the API, and the screen closes
 * on success.
 */
package kr.mimevik.heydealer.ui.trade.view.trade;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.ActivityTradeResultBinding;
import kr.mimevik.heydealer.api.ApiClient;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.TradeResultTypeModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.permission.PermissionType;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.base.BasePresenter;
import kr.mimevik.heydealer.ui.base.PhotoDetailActivity;
import kr.mimevik.heydealer.util.ImageSaver;
import kr.mimevik.heydealer.util.PermissionRequester;
import kr.mimevik.library.ui.base.dialog.ConfirmDialog;

import l.b.p_2;

import lib.common.core.util.CrashReporter;
import lib.common.core.util.DateUtil;
import lib.common.core.util.ImageLoader;
import lib.common.core.util.RxSchedulers;
import lib.common.core.util.ToastUtil;
import lib.common.core.analytics.ScreenLogger;
import lib.common.core.view.DpUtil;
import lib.common.core.view.ViewClickUtil;

public class TradeResultActivity extends BaseActivity<ActivityTradeResultBinding, BasePresenter> {

  /**
   * Only INSPECTION_RECORDS and REGISTRATION are handled. Every switch on this value reports or
   * ignores any other value.
   */
  private TradeResultTypeModel resultType;

  private TradeCarModel tradeCar;
  /**
   * Assigned from tradeCar in setupViews, which finishes the screen when it is null, so the later
   * setup steps can assume it is set.
   */
  private CarTradeModel trade;
  /**
   * Holds only non-empty URLs, in a fixed order: the front then the back URL for inspection
   * records, or the single registration URL.
   */
  private ArrayList<String> imageUrls = new ArrayList<>();

  private boolean isNotCompleted() {
    return tradeCar.getStatus() != CarStatusModel.COMPLETED;
  }

  /**
   * For inspection records the document counts as missing only when both the front and the back
   * URLs are empty, so one image is enough to keep the placeholder hidden.
   */
  private boolean isImageMissing() {
    switch (resultType) {
      case INSPECTION_RECORDS:
        return TextUtils.isEmpty(trade.getInspectionRecordsImageFrontUrl()) &&
               TextUtils.isEmpty(trade.getInspectionRecordsImageBackUrl());
      case REGISTRATION:
        return TextUtils.isEmpty(trade.getRegistrationImageUrl());
      default:
        // An unknown type is reported and falls through to return false, so no empty-photo
        // placeholder is shown.
        reportInvalidType();
    }

    return false;
  }

  private void downloadImages() {
    PermissionRequester.shared.request(this, PermissionType.DOWNLOAD.getPermissions())
        .c(lifecycle())
        .m(com.gun0912.tedpermission.g_2::a)
        .e(permissionResult -> p_2.F(imageUrls))
        .Z(s -> {
          ImageLoader.Builder bitmapBuilder = ImageLoader.load(s);
          bitmapBuilder.asBitmap();
          bitmapBuilder.setCallback(drawable -> {
            // The cast assumes the loaded drawable is a BitmapDrawable, which asBitmap requests;
            // any other drawable type would throw ClassCastException.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // The saved name is "cargallery" followed by DateUtil.now().
            ImageSaver.save(bitmapDrawable.getBitmap(), "cargallery", "cargallery" + DateUtil.now());
          });
        }, CrashReporter::report);
  }

  /**
   * Sends the dialog's text together with the car's hash id and resultType. On success it shows a
   * toast and closes the screen; on failure the error goes to showError and the screen stays open.
   */
  private void reportTrade(String content) {
    ApiClient.service().report(tradeCar.getHashId(), resultType, content)
        .h(RxSchedulers.mainThread())
        .s(() -> {
          ToastUtil.show("신고가 접수되었습니다.");
          finish();
        }, this::showError);
  }

  /**
   * Must run after trade is set. Example: inspection records with only a back URL give imageUrls a
   * size of one, and the empty-photo view stays hidden because isImageMissing needs both URLs to
   * be empty.
   */
  private void collectImageUrls() {
    switch (resultType) {
      case INSPECTION_RECORDS:
        if (!TextUtils.isEmpty(trade.getInspectionRecordsImageFrontUrl()))
          imageUrls.add(trade.getInspectionRecordsImageFrontUrl());
        if (!TextUtils.isEmpty(trade.getInspectionRecordsImageBackUrl()))
          imageUrls.add(trade.getInspectionRecordsImageBackUrl());
        break;
      case REGISTRATION:
        if (!TextUtils.isEmpty(trade.getRegistrationImageUrl()))
          imageUrls.add(trade.getRegistrationImageUrl());
        break;
      default:
        reportInvalidType();
        // Returning here leaves imageUrls empty and skips all photo layout and download button
        // setup.
        return;
    }

    // 사진이 올라갈 칸 ui 처리
    if (isImageMissing())
      binding.emptyPhotoView.setVisibility(View.VISIBLE);

    if (com.gun0912.tedpermission.h.a.a(imageUrls))
      binding.layoutPhotos.setVisibility(View.GONE);
    else {
      for (String url : imageUrls)
        addPhotoView(url);

      // The download button gets a listener only in this branch, where photo views were added.
      binding.btnDownload.setOnClickListener(view -> downloadImages());
    }
  }

  /**
   * The report button is disabled once the current document has been reported. For an unknown type
   * isReported returns false, so the button stays enabled.
   */
  private void setupReportButton() {
    binding.setNotCompleted(isNotCompleted());
    binding.setReported(isReported());
    binding.btnReport.setEnabled(!isReported());
    binding.btnReport.setOnClickListener(view -> new ConfirmDialog.Builder(this)
        .setTitle(R.string.dialog_report_title)
        .setHint(R.string.dialog_report_hint)
        .setCancelText(R.string.dialog_report_cancel)
        .setConfirmText(R.string.dialog_report_confirm)
        .build()
        .result()
        .Z(this::reportTrade, CrashReporter::report));
  }

  /**
   * Builds a full-width image with a 10 dp bottom gap and a 200 dp minimum height on a placeholder
   * colour, so the slot has a size before the image loads. adjustViewBounds lets the height follow
   * the image's aspect ratio.
   */
  private void addPhotoView(String url) {
    ImageView imageView = new ImageView(this);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.setMargins(0, 0, 0, DpUtil.dp(10));

    imageView.setBackgroundColor(getColor(R.color.place_holder));
    imageView.setLayoutParams(params);
    imageView.setAdjustViewBounds(true);
    imageView.setMinimumHeight(DpUtil.dp(200));

    ViewClickUtil.setOnClick(imageView, () -> {
      // The transition name is set to the URL just before launching, so the view handed to the
      // launcher carries the URL as its transition name.
      imageView.setTransitionName(url);
      PhotoDetailActivity.launcher.launch(this, url, imageView);
      return null;
    });

    binding.photoContainer.addView(imageView);
    ImageLoader.load(url).into(imageView);
  }

  private void reportInvalidType() {
    CrashReporter.report(new IllegalArgumentException("유효한 type 아님: " + resultType));
  }

  private void setupViews() {
    // The title row toggles the explanation text between GONE and VISIBLE and swaps the arrow icon
    // to match.
    binding.layoutTitle.setOnClickListener(v -> {
      if (binding.tvContent.getVisibility() == View.GONE) {
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.ivArrow.setImageResource(R.drawable.arrow_drop_up);
      } else {
        binding.tvContent.setVisibility(View.GONE);
        binding.ivArrow.setImageResource(R.drawable.arrow_drop_down);
      }
    });
    // This assignment and the null check must come before collectImageUrls, setTitles and
    // setupReportButton, which all read the trade.
    trade = tradeCar.getTrade();

    // 거래내역 누락
    if (trade == null) {
      showMessage("유효하지 않은 거래내용입니다.");
      finish();
      return;
    }
    collectImageUrls();
    setTitles();
    setupReportButton();
  }

  /**
   * Picks two string resources and two literal titles for each type. An unknown type is reported
   * and returns before any text view is changed.
   */
  private void setTitles() {
    int titleResId, contentResId;
    String mainTitle, photoTitle;
    switch (resultType) {
      case INSPECTION_RECORDS:
        titleResId = R.string.inspection_records_title;
        contentResId = R.string.inspection_records_content;
        mainTitle = "성능점검기록부";
        photoTitle = "성능점검기록부 사진";
        break;
      case REGISTRATION:
        titleResId = R.string.registration_title;
        contentResId = R.string.registration_content;
        mainTitle = "이전등록증";
        photoTitle = "이전등록증 사진";
        break;
      default:
        reportInvalidType();
        return;
    }
    binding.tvToolbarTitle.setText(mainTitle);
    binding.tvTitle.setText(titleResId);
    binding.tvContent.setText(contentResId);
    binding.tvPhotoTitle.setText(photoTitle);
  }

  private boolean isReported() {
    switch (resultType) {
      case INSPECTION_RECORDS:
        return tradeCar.getTrade().isInspectionRecordsReported();
      case REGISTRATION:
        return tradeCar.getTrade().isRegistrationReported();
      default:
        // Unlike the other switches, this one reports through reportMessage with resultType
        // attached, then returns false.
        CrashReporter.reportMessage("성능점검기록부, 이전등록증만 신고하기 여부를 알 수 있습니다.", resultType);
        break;
    }

    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_trade_result;
  }

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(R.color.white);
    // Both extras are required, because setupViews reads tradeCar.getTrade() and switches on
    // resultType.
    tradeCar = intent.getParcelableExtra("intnetKeyAuctionCarDetail");
    resultType = intent.getParcelableExtra("intentKeyType");
    setupViews();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // A screen view is logged only for the two known types; any other type logs nothing.
    switch (resultType) {
      case INSPECTION_RECORDS:
        ScreenLogger.logScreen(this, "성능점검기록부 보기");
        break;
      case REGISTRATION:
        ScreenLogger.logScreen(this, "이전등록증 보기");
        break;
      default:
        break;
    }
  }
}

/*
 * Shows one gift's details. It reads a hash id from the launching intent, requests that gift from
 * the API, and on success binds the gift to the layout. It then appends one inflated info card per
 * entry of gift.information to informationContainer. A loading indicator is shown before the
 * request and hidden inside the success handler, and errors are passed to showError.
 */
package kr.mimevik.heydealer.ui.trade.view.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.ActivityGiftDetailBinding;
import kr.mimevik.heydealer.databinding.CardGiftInfoBinding;
import kr.mimevik.heydealer.api.ApiClient;
import kr.mimevik.heydealer.legacy.data.model.Gift;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.base.BasePresenter;
import kr.mimevik.library.enums.ActivityTransitionType;

import lib.common.core.util.RxSchedulers;
import lib.common.core.analytics.ScreenLogger;

public class GiftDetailActivity extends BaseActivity<ActivityGiftDetailBinding, BasePresenter> {

  private View createInfoView(Gift.Information information) {
    final CardGiftInfoBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(getBaseContext()), R.layout.card_gift_info, null, false);
    binding.setInformation(information);
    return binding.getRoot();
  }

  private void initView() {
    // If the extra is absent, giftHashId is null and is passed on to getGift as is.
    final String giftHashId = getIntent().getStringExtra("intentKeyHashId");
    loadGift(giftHashId);
    binding.contentLayout.setBackgroundResource(R.color.white);
  }

  private void loadGift(String giftHashId) {
    showLoading();
    ApiClient.service().getGift(giftHashId)
        .c(RxSchedulers.ioToMain())
        .c(lifecycle())
        .x(gift -> {
          hideLoading();
          binding.setGift(gift);
          // Cards are added in the order of gift.information, and the container is not cleared
          // first, so each handled result appends to any cards already there.
          for (final Gift.Information information : gift.information)
            binding.informationContainer.addView(createInfoView(information));
        }, this::showError);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActivityTransition(ActivityTransitionType.BOTTOM_UP);
    initView();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_gift_detail;
  }

  @Override
  protected BasePresenter getPresenter() {
    return null;
  }

  @Override
  protected void onResume() {
    super.onResume();
    ScreenLogger.logScreen(this, "선물상세");
  }
}

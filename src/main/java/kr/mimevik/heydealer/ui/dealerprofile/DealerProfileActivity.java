/*
 * Shows one dealer's profile as a scrolling list, with the profile detail as the first item
 * followed by that dealer's reviews loaded page by page. A separate set of photo reviews is also
 * handed to the adapter. onCreate reads the intent extras and starts the profile, profile-log and
 * photo requests together, and the profile request starts page 1 of the reviews once it succeeds.
 * The items list is shared across pages, and when a bid is present and not yet selected, a bottom
 * button opens SelectDealerDialog. Two event methods either finish the screen after a dealer is
 * selected or open DealerTrustDialog.
 */
package kr.mimevik.heydealer.ui.dealerprofile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import common.lib.core.analytics.Analytics;
import common.lib.core.analytics.AnalyticsEvent;
import common.lib.core.ui.DisplayUtils;
import common.lib.core.util.Logger;
import common.lib.core.util.PaginationUtils;
import common.lib.core.util.RxTransformers;

import g.f.b.a.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.analytics.constant.AnalyticsKeys;
import kr.mimevik.heydealer.api.ApiClient;
import kr.mimevik.heydealer.databinding.ActivityDealerProfileBinding;
import kr.mimevik.heydealer.event.DealerSelectedEvent;
import kr.mimevik.heydealer.event.DealerTrustDialogEvent;
import kr.mimevik.heydealer.legacy.data.model.Bid;
import kr.mimevik.heydealer.legacy.data.model.DealerProfileDetail;
import kr.mimevik.heydealer.mapper.ReviewMapper;
import kr.mimevik.heydealer.model.ReviewModel;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.base.BasePresenter;
import kr.mimevik.heydealer.ui.base.scroll.callback.ToolbarScrollCallbacks;
import kr.mimevik.heydealer.ui.dealerprofile.adapter.DealerProfileAdapter;
import kr.mimevik.heydealer.ui.dealerprofile.dialog.SelectDealerDialog;
import kr.mimevik.heydealer.ui.dealerprofile.dialog.trust.DealerTrustDialog;
import kr.mimevik.heydealer.util.PhoneDialer;

import retrofit2.HttpException;

@SuppressLint("CheckResult")
public class DealerProfileActivity extends BaseActivity<ActivityDealerProfileBinding, BasePresenter> {
    /**
     * Null when the screen is opened from a URI. The bottom button only appears for a non-null bid
     * whose is_selected is false.
     */
    private Bid bid;
    private String dealerId;
    private String carId;
    private int referrerType;
    private DealerProfileDetail dealerProfileDetail;
    private DealerProfileAdapter adapter;
    /**
     * Shared across review pages: page 1 resets it to the profile detail followed by reviews, and
     * later pages append to it.
     */
    private List<Object> items = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dealer_profile;
    }

    @Override
    protected BasePresenter createViewModel() {
        return null;
    }

    public static void start(Context context, int referrerType, String dealerId, String carId, Bid bid) {
        context.startActivity(createIntent(context, referrerType, dealerId, carId, bid));
    }

    /**
     * The extra keys here must match the ones initViews reads back.
     */
    public static Intent createIntent(Context context, int referrerType, String dealerId, String carId, Bid bid) {
        Intent intent = new Intent(context, DealerProfileActivity.class);
        intent.putExtra("EXTRA_REFERRER_TYPE", referrerType);
        intent.putExtra("EXTRA_DEALER_ID", dealerId);
        intent.putExtra("EXTRA_CAR_ID", carId);
        intent.putExtra("EXTRA_BID", bid);
        return intent;
    }


    public static Intent createIntentFromUri(Context context, Uri uri) {
        String dealerId = uri.getQueryParameter("hash_id");
        String carId = uri.getQueryParameter("car_hash_id");
        // URI launches use a fixed referrer type of 3 and no bid, so the trust button never shows.
        // Missing query parameters leave the ids null.
        int referrerType = 3;

        return createIntent(context, referrerType, dealerId, carId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PhoneDialer.setStatusBarColor(this, R.color.black);
        initViews();
    }

    private void initViews() {
        binding.recyclerView.setQuickReturn(binding.toolbar);
        bid = (Bid) intent.getSerializableExtra("EXTRA_BID");
        dealerId = intent.getStringExtra("EXTRA_DEALER_ID");
        carId = intent.getStringExtra("EXTRA_CAR_ID");
        // Defaults to -1 when the extra is absent.
        referrerType = intent.getIntExtra("EXTRA_REFERRER_TYPE", -1);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before the requests start because their success callbacks write
        // into it. Its load-more listener calls loadReviews with a page number.
        adapter = new DealerProfileAdapter(bid, dealerId, referrerType);
        adapter.setOnLoadMoreListener(this::loadReviews);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setScrollViewCallbacks(new ToolbarScrollCallbacks(this, binding.toolbar, R.color.white_95));
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The three requests run independently, so photos may reach the adapter before or after
        // the reviews.
        loadProfile();
        loadProfileLog();
        loadPhotos();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logged on every resume, so returning to the screen counts as another view.
        Analytics.logScreenView(this, "딜러 프로필");
    }

    private void loadProfile() {
        showLoading();
        ApiClient.getService()
                .getDealerProfile(dealerId, carId)
                .c(RxTransformers.singleSchedulers())
                .c(bindToLifecycle())
                .s(dealerProfileWrapper -> dealerProfileWrapper.basic_information)
                .x(dealerProfileDetail -> {
                    this.dealerProfileDetail = dealerProfileDetail;
                    loadReviews(1);
                }, this::handleError);
    }

    private void loadReviews(int page) {
        showLoading();
        ApiClient.getService()
                .getDealerReviews(dealerId, page, "all", carId)
                .c(RxTransformers.singleSchedulers())
                .c(bindToLifecycle())
                .x(listResponse -> {
                    // Page 1 restarts the list, which also covers a reload; any other page is
                    // appended after what is already shown.
                    if (page == 1) {
                        items.clear();
                        items.add(dealerProfileDetail);
                    }

                    List jsons = listResponse.body();
                    if (listResponse.isSuccessful() && jsons != null) {
                        List<ReviewModel> reviews = ReviewMapper.toReviewModels(jsons);
                        items.addAll(reviews);
                        adapter.setItems(items);
                        // The next page number is read from the response by PaginationUtils and
                        // handed to the adapter, whose load-more listener calls back into
                        // loadReviews.
                        adapter.setNextPage(PaginationUtils.getNextPage(listResponse));
                        adapter.refresh();

                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // An unsuccessful or empty response is wrapped in an HttpException and
                        // passed to the same handler used for request failures. The trust-button
                        // check and hideLoading below still run.
                        handleError(new HttpException(listResponse));
                    }

                    // Runs after every loaded page, and repeating it only re-applies the same
                    // padding, visibility and click listener.
                    if (bid != null && bid.is_selected == false) {
                        setupTrustButton();
                    }
                    hideLoading();
                }, this::handleError);
    }

    private void loadProfileLog() {
        // No log is posted without a dealer id, for example from a URI without hash_id.
        if (TextUtils.isEmpty(dealerId)) {
            return;
        }

        ApiClient.getService()
                .postProfileLog(dealerId, carId)
                .h(RxTransformers.completableSchedulers())
                .h(bindToLifecycle())
                .s(() -> Logger.log("complete profile log"), this::handleError);
    }

    private void loadPhotos() {
        ApiClient.getService()
                .getDealerReviews(dealerId, 1, "photo", null)
                .c(RxTransformers.singleSchedulers())
                .c(bindToLifecycle())
                .x(listResponse -> {
                    List jsons = listResponse.body();
                    if (listResponse.isSuccessful() && jsons != null) {
                        // Only the first photo page is fetched, so the adapter receives the total
                        // photo-review count alongside that page's reviews.
                        int totalSize = PaginationUtils.getTotalCount(listResponse);
                        List<ReviewModel> reviews = ReviewMapper.toReviewModels(jsons);
                        adapter.setPhotos(new Pair<>(totalSize, reviews));
                    } else {
                        handleError(new HttpException(listResponse));
                    }

                }, this::handleError);
    }

    private void setupTrustButton() {
        // 86 dp of bottom padding keeps the last list items reachable above the bottom button
        // shown with it.
        int marginBottomForListView = DisplayUtils.dpToPx(86);
        binding.recyclerView.setPadding(0, 0, 0, marginBottomForListView);
        binding.bottomButton.setVisibility(View.VISIBLE);

        binding.bottomButton.setOnClickListener(v -> new SelectDealerDialog(this, bid).show());
    }

    @e_2
    public void selectedDealer(DealerSelectedEvent event) {
        // Records the chosen dealer as a user property and as a select_content event before
        // closing the screen.
        Analytics.setUserProperty(AnalyticsKeys.SELECTED_DEALER_ID, event.dealerId);
        Analytics.logEvent(new AnalyticsEvent("select_content", "select_content"),
                Arrays.asList(new Pair("content_type", "딜러"),
                    new Pair("item_id", event.dealerId)));
        finish();
    }

    @e_2
    public void showDealerTrustDialog(DealerTrustDialogEvent event) {
        // Opens the trust dialog for this screen's dealer and car.
        new DealerTrustDialog(this, dealerId, carId).show();
    }
}

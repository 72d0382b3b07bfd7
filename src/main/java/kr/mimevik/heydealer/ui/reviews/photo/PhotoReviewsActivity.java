/*
 * Lists a dealer's photo reviews in a three-column grid, loading pages on demand and keeping the
 * title updated with the total count. Each loaded page is appended to the adapter and announced in
 * a ReviewAppendEvent that carries the previous size. A ReviewPageSelectedEvent records the
 * selected position, and the exit shared-element callback uses it to map the returning transition
 * onto that thumbnail; onActivityResult resets it to -1.
 */
package kr.mimevik.heydealer.ui.reviews.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.transition.AutoTransition;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g.f.b.a.e_2;

import java.util.List;
import java.util.Map;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.api.ApiClient;
import kr.mimevik.heydealer.databinding.ActivityPhotoReviewsBinding;
import kr.mimevik.heydealer.event.ReviewAppendEvent;
import kr.mimevik.heydealer.event.ReviewPageSelectedEvent;
import kr.mimevik.heydealer.model.ReviewModel;
import kr.mimevik.heydealer.mapper.ReviewMapper;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.base.BasePresenter;
import kr.mimevik.heydealer.ui.reviews.photo.adapter.SharedImageHolder;
import kr.mimevik.heydealer.ui.reviews.photo.holder.PhotoHeaderViewHolder;
import kr.mimevik.heydealer.ui.reviews.photo.holder.PhotoViewHolder;
import kr.mimevik.library.enums.ActivityTransitionType;

import lib.common.core.analytics.ScreenTracker;
import lib.common.core.bus.EventBusProvider;
import lib.common.core.util.ErrorReporter;
import lib.common.core.util.Logger;
import lib.common.core.util.PaginationUtil;
import lib.common.core.util.RxSchedulers;

public class PhotoReviewsActivity extends BaseActivity<ActivityPhotoReviewsBinding, BasePresenter> {

    private String hashId;
    private String dealerName;
    /**
     * -1 means no selection; set in onReviewItemSelectedEvent and reset in onActivityResult.
     */
    private int lastSelectedPosition = -1;
    private SharedImageHolder photoAdapter;

    private void setupTransitions() {
        getWindow().setSharedElementEnterTransition(new AutoTransition());
        getWindow().setSharedElementReenterTransition(new AutoTransition());

        /*엑시트하기전에 콜백입니다*/
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> newSharedElementNames, Map<String, View> sharedElements) {
                super.onMapSharedElements(newSharedElementNames, sharedElements);

                // The lookup uses the selected position minus two, floored at zero (5 gives 3, 1
                // gives 0), the same offset onReviewItemSelectedEvent applies; a header holder is
                // then asked for the photo holder by the raw position.
                RecyclerView.ViewHolder vh = binding.photoList.X(Math.max(lastSelectedPosition - 2, 0));
                if (vh != null && vh instanceof PhotoHeaderViewHolder) {
                    Logger.d("load from header");
                    vh = ((PhotoHeaderViewHolder) vh).findViewHolder(lastSelectedPosition);
                }

                // With no holder the default mappings are kept; otherwise they are replaced by the
                // single thumbnail under its transition name, and the cast takes any non-header
                // result to be a PhotoViewHolder.
                if (vh != null) {
                    sharedElements.clear();
                    newSharedElementNames.clear();

                    Logger.d("last selected position : " + lastSelectedPosition);
                    final PhotoViewHolder h = (PhotoViewHolder) vh;
                    Logger.d("transitionName : " + h.getItemBinding().photoImage.getTransitionName());
                    sharedElements.put(h.getItemBinding().photoImage.getTransitionName(), h.getItemBinding().photoImage);
                }
            }
        });
    }

    private void init() {
        setStatusBarColor(R.color.white);

        hashId = getIntent().getStringExtra("intentKeyHashId");
        dealerName = getIntent().getStringExtra("intentKeyDealerName");

        // A placeholder count until the first page reports the real total.
        updateTitle("-");

        setupTransitions();
        setupRecyclerView();

        // Pages start at 1; later pages are requested by the adapter's load-more listener.
        loadPhotos(1);
    }

    private void setupRecyclerView() {
        photoAdapter = new SharedImageHolder();
        binding.photoList.setAdapter(photoAdapter);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 3);
        binding.photoList.setLayoutManager(gridLayoutManager);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Type 1 fills all three columns and type 2 fills one, so photos sit three to a
                // row below any full-width rows.
                switch (photoAdapter.getItemViewType(position)) {
                    case 1:
                        return 3;
                    case 2:
                        return 1;
                    default:
                        ErrorReporter.reportUnexpected(photoAdapter.getItemViewType(position));
                        return 0;
                }
            }

        });

        photoAdapter.setOnLoadMoreListener(page -> {
            Logger.d("load more : " + page);
            loadPhotos(page);
        });
    }

    private void loadPhotos(int page) {
        showLoading();
        ApiClient.getService()
                .getReviews(hashId, page, "photo", null)
                .c(RxSchedulers.applySingleSchedulers())
                .c(bindToLifecycle())
            .x(response -> {
                // Loading is hidden before the count is read, so it also hides when the page is
                // dropped below.
                hideLoading();

                int totalCount;
                try {
                    // If reading the total throws a NullPointerException, nothing is appended and
                    // the title keeps its old count.
                    totalCount = PaginationUtil.getTotalCount(response);
                } catch (NullPointerException e) {
                    return;
                }

                updateTitle(String.valueOf(totalCount));
                photoAdapter.setTotalCount(totalCount);

                // reviews stays null when response.a() is null, and it is passed to addItems and
                // the event as is.
                List<ReviewModel> reviews = null;
                if (response.a() != null) {
                    reviews = ReviewMapper.toModels(response.a());
                }

                // The size is taken before appending so the event gives the start of the new
                // batch, e.g. 30 existing items give an offset of 30.
                final int prevCount = photoAdapter.getItems().size();
                photoAdapter.addItems(reviews);
                photoAdapter.setNext(PaginationUtil.getNext(response));

                EventBusProvider.get().d(new ReviewAppendEvent(prevCount, reviews));
            }, this::handleError);
    }

    public void updateTitle(String count) {
        // The title already ends with a space and the format adds another; a null dealerName is
        // printed as "null".
        final String title = dealerName + " 사진후기 ";
        final SpannableString titleText = new SpannableString(String.format("%1$s %2$s", title, count));

        // Only the trailing count is coloured: for "128" the span covers the last three
        // characters, and for "-" the last one.
        titleText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(),
            R.color.blue, null)),
            titleText.length() - count.length(),
            titleText.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitle(titleText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastSelectedPosition = -1;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransitionType(ActivityTransitionType.BOTTOM_UP);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this, "후기사진전체보기");
    }

    @e_2
    public void onReviewItemSelectedEvent(ReviewPageSelectedEvent event) {
        lastSelectedPosition = event.position;
        // Positions 0 to 2 map to 0 and larger ones to position minus two, e.g. 10 gives 8.
        if (lastSelectedPosition < 3) {
            binding.photoList.q1(0);
        } else {
            binding.photoList.q1(lastSelectedPosition - 2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_reviews;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

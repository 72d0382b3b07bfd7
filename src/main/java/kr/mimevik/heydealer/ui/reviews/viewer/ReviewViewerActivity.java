/*
 * Shows reviews in a swipeable pager that opens with a shared-element image animation from the
 * screen that launched it. start() puts the review list in a static field and the chosen bitmap in
 * SharedImageHolder, and passes the position and total count as extras. onCreate postpones the
 * enter transition, then builds the pager from that static list; the transition resumes only when
 * a ReviewImageLoadedEvent arrives. Page changes update the toolbar counter and post
 * ReviewPageSelectedEvent, ReviewAppendEvent adds more pages, and both finish paths post
 * ReviewViewerClosedEvent. A back press made while the pager is still scrolling waits until the
 * scroll settles.
 */
package kr.mimevik.heydealer.ui.reviews.viewer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.util.Pair;

import com.google.gson.Gson;

import eventbus.core.api.annotation.Subscribe;

import java.util.List;
import java.util.Map;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.ActivityReviewViewerBinding;
import kr.mimevik.heydealer.event.ReviewAppendEvent;
import kr.mimevik.heydealer.event.ReviewImageLoadedEvent;
import kr.mimevik.heydealer.event.ReviewPageSelectedEvent;
import kr.mimevik.heydealer.event.ReviewViewerClosedEvent;
import kr.mimevik.heydealer.model.ReviewModel;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.base.BasePresenter;
import kr.mimevik.heydealer.ui.reviews.photo.shared.SharedImageHolder;
import kr.mimevik.heydealer.ui.reviews.viewer.adapter.ReviewPagerAdapter;
import kr.mimevik.heydealer.ui.reviews.viewer.view.ReviewPageItem;
import kr.mimevik.library.ui.common.listener.PageChangeListener;

import common.core.util.analytics.Analytics;
import common.core.util.bus.EventBusProvider;
import common.core.util.log.Logger;

public class ReviewViewerActivity extends BaseActivity<ActivityReviewViewerBinding, BasePresenter> {
    /**
     * Given to the pager adapter, so a page can set which view the shared-element mapping uses.
     */
    private ReviewViewerActivity.ReviewSharedElementCallback sharedElementCallback;
    
    /**
     * Static handoff from start() to setupPager(), cleared in onDestroy(); if it is null when the
     * pager is built, the viewer finishes.
     */
    private static List<ReviewModel> reviews;
    
    private ReviewPagerAdapter pagerAdapter;
    private Bitmap sharedBitmap;
    /**
     * Stays -1 until readIntentExtras() runs, and is restored from saved state on recreation.
     */
    private int selectedPosition = -1;
    private int allItemSize = -1;
    
    /**
     * Last ViewPager scroll state, where 0 means idle; onBackPressed() reads it.
     */
    private int scrollState = 0;
    private boolean backPressPending = false;
    
    /**
     * Starts the review viewer with a shared element transition from the clicked image.
     *
     * @param activity Activity that starts the viewer.
     * @param selectedPosition index of the selected review.
     * @param allItemSize total number of reviews.
     * @param selectedImage image of the selected review.
     * @param sharedImageView clicked image view used as the shared element.
     * @param reviews reviews to show.
     */
    public static void start(Activity activity, int selectedPosition, int allItemSize,
            Bitmap selectedImage, ImageView sharedImageView, List<ReviewModel> reviews) {
        // These extra keys are also written by onSaveInstanceState(), so a restored activity reads
        // both values through the same keys.
        Intent intent = new Intent(activity, ReviewViewerActivity.class);
        intent.putExtra("extraSelectedPosition", selectedPosition);
        intent.putExtra("extraAllItemSize", allItemSize);

        /* Shared Elements */
        ReviewViewerActivity.reviews = reviews;
        // initViews() reads the bitmap back from this holder.
        SharedImageHolder.bitmap = selectedImage;

        /* Shared element transition */
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, Pair.create(sharedImageView, sharedImageView.getTransitionName()));
        // Request code 7001; the options pair the clicked view with its transition name, which the
        // receiving page view must share for the image to animate.
        activity.startActivityForResult(intent, 7001, options.toBundle());
    }
    
    /**
     * Clears the static review list. Called from onDestroy().
     */
    private static void clearReviews() {
        ReviewViewerActivity.reviews = null;
    }
    
    private void setupSharedElementTransition() {
        // Replaces the default enter transition with the move transition, shortened to 200 ms.
        getWindow().setSharedElementEnterTransition(
                TransitionInflater.from(this)
                        .inflateTransition(R.transition.transition_move)
                        .setDuration(200));
    
        sharedElementCallback = new ReviewViewerActivity.ReviewSharedElementCallback();
        setEnterSharedElementCallback(sharedElementCallback);
    }
    
    private void initViews() {
        setStatusBarColor(R.color.black);
        
        // Must run before setupPager(), which passes sharedElementCallback to the adapter.
        setupSharedElementTransition();
        
        Logger.d("startloading");
        // Read once and handed to the adapter, so the selected page can show the image before its
        // own load finishes.
        sharedBitmap = SharedImageHolder.bitmap;
        Logger.d("selected Image : " + sharedBitmap);
    
        /* Toolbar */
        binding.toolbar.setSelectedItemPosition(selectedPosition);
        binding.toolbar.setAllItemSize(allItemSize);
        
        setupPager();
    }
    
    private void setupPager() {
        // The static list is null if it was never set or was already cleared, leaving nothing to
        // page through.
        if (reviews == null) {
            finish();
            return;
        }
        
        pagerAdapter = new ReviewPagerAdapter(this, allItemSize, selectedPosition, sharedBitmap);
        pagerAdapter.setSharedElementCallback(sharedElementCallback);
    
        // Initial reviews start at index 0; later batches arrive through ReviewAppendEvent at
        // their own startIndex.
        pagerAdapter.addReviews(0, reviews);
        
        binding.viewPager.setAdapter(pagerAdapter);
        
        // Set before the listener is added, so this first jump does not reach onPageSelected.
        binding.viewPager.setCurrentItem(selectedPosition);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.d("onPageScrollStateChanged " + state);
                // Stored for onBackPressed(); when the state returns to 0, a deferred back press
                // is replayed on the next loop turn.
                scrollState = state;
                // Run a back press that came in while the pager was still scrolling
                if (state == 0 && backPressPending) {
                    (new Handler()).post(ReviewViewerActivity.this::onBackPressed);
                }
            }
            
            @Override
            public void onPageSelected(int position) {
                // Only page changes after setup reach here, so each one posts a selection event.
                selectPage(position, false);
            }
        });
        // init = true only updates the toolbar and posts no event for the starting page.
        selectPage(selectedPosition, true);
    }
    
    private void selectPage(int position, boolean init) {
        binding.toolbar.setSelectedItemPosition(position);
        
        if (!init) {
            EventBusProvider.get().post(new ReviewPageSelectedEvent(position));
        }
    }
    
    private void postCloseEvent() {
        EventBusProvider.get().post(new ReviewViewerClosedEvent());
    }
    
    @Override
    public void finish() {
        // Both finish paths post the close event before finishing.
        postCloseEvent();
        super.finish();
    }
    
    @Override
    public void finishAfterTransition() {
        postCloseEvent();
        super.finishAfterTransition();
    }
    
    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        Bundle bundle = resolveExtras(savedInstanceState);
        // With no bundle, the error goes to handleError() and both positions stay -1.
        if (bundle == null) {
            handleError(new IllegalArgumentException("intent에 putExtra()로 값을 넘겨주어야 함"));
            return;
        }
        
        selectedPosition = bundle.getInt("extraSelectedPosition", -1);
        allItemSize = bundle.getInt("extraAllItemSize", -1);
    }
    
    @Override
    public void onBackPressed() {
        // Mid-scroll back presses only set a flag; onPageScrollStateChanged() calls
        // onBackPressed() again once the state is 0.
        if (scrollState != 0) {
            Logger.d("scrolling");
            backPressPending = true;
        } else {
            Logger.d("not scrolling");
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Postponed before the views are built; onReviewImageLoadedEvent() resumes it.
        ActivityCompat.postponeEnterTransition(this);
        initViews();
    }
    
    @Override
    protected void onDestroy() {
        // Drops the static reference so the list is not kept after the viewer is destroyed.
        clearReviews();
        super.onDestroy();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreen(this, "후기상세");
    }
    
    @Subscribe
    public void onReviewAppendEvent(ReviewAppendEvent event) {
        Logger.d("onReviewAppendEvent : " + event.startIndex);
        // Adds a later batch of reviews to the adapter at the given start index.
        pagerAdapter.addReviews(event.startIndex, event.reviews);
    }
    
    @Subscribe
    public void onReviewImageLoadedEvent(ReviewImageLoadedEvent event) {
        ActivityCompat.startPostponedEnterTransition(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same keys as the launch extras, so readIntentExtras() can read them back after
        // recreation.
        outState.putInt("extraSelectedPosition", selectedPosition);
        outState.putInt("extraAllItemSize", allItemSize);
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_viewer;
    }
    
    @Override
    protected BasePresenter createPresenter() {
        // The viewer has no presenter.
        return null;
    }
    
    /**
     * Maps shared elements to the current page's view instead of the launch-time name.
     */
    public static class ReviewSharedElementCallback extends SharedElementCallback {
        private ReviewPageItem transitionItem;
        
        @SuppressLint("NewApi")
        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            super.onMapSharedElements(names, sharedElements);
            // With no item set, the default mapping by name is kept.
            if (transitionItem != null) {
                Logger.d("onMap in viewer : " + new Gson().toJson(names));
                // Clears both collections so exactly one pair remains: the current page's
                // transition name and view.
                names.clear();
                sharedElements.clear();
                
                names.add(transitionItem.getTransitionName());
                sharedElements.put(transitionItem.getTransitionName(),
                        transitionItem.getTransitionView());
            }
        }
    
        /**
         * Sets which page view onMapSharedElements() will use.
         */
        public void setTransitionItem(ReviewPageItem item) {
            transitionItem = item;
        }
    }
}

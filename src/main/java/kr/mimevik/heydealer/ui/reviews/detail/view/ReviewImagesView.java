/*
 * Shows a review's car photos in a pager with a page indicator, alongside a bid chart and price
 * texts for the auction. The first image is inserted twice so that page 0 acts as a cover. While
 * page 0 is scrolled, a cover view slides away and a page transformer holds the pages still. Taps
 * on later pages open a full-screen viewer at the matching index of the original list.
 * setAuctionCarDetail must run before any tap, because the click handler reads car.
 */
package kr.mimevik.heydealer.ui.reviews.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarImageLoadType;
import kr.mimevik.heydealer.databinding.ViewReviewImagesBinding;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;
import kr.mimevik.heydealer.ui.common.CarImagesAdapter;
import kr.mimevik.library.ui.common.listener.PageChangeListener;
import kr.mimevik.library.ui.image.CarImageDetailActivity;

import lib.common.core.util.NonBreakingText;

public class ReviewImagesView extends BaseBindingView<ViewReviewImagesBinding> {

    private CarImagesAdapter imageAdapter;
    private boolean isFirstPage;
    private TradeCarModel car;

    public ReviewImagesView(Context context, AttributeSet attrs) {
        super(R.layout.view_review_images, context, attrs);
        setupViewPager();
    }

    private void setupViewPager() {
        imageAdapter = new CarImagesAdapter(CarImageLoadType.CROP, true, idx -> {
            final int position = getBinding().imagePager.getCurrentItem();
            if (position == 0) {
                return null;
            }

            // Subtracting one undoes the duplicate added in setAuctionCarDetail: with urls [a, b,
            // c] the adapter holds [a, a, b, c], and index 2 (b) opens the viewer at 1.
            CarImageDetailActivity.start(getContext(), car.getDetail().getImageUrls(),
                    idx - 1, "");
            return null;
        });
        getBinding().imagePager.setAdapter(imageAdapter);
        getBinding().pageIndicator.setViewPager(getBinding().imagePager);

        final ViewPager.PageTransformer pageTransformer = (view, position) -> {
            // isFirstPage is set by the page change listener below, so the transformer acts only
            // while page 0 is being scrolled.
            if (!isFirstPage) return;

            if ((1 < position) || (position < -1)) {
                return;
            }

            // Translating by the negative offset cancels the pager's motion: for a 1000 px page at
            // position 0.3, xTrans is 300 and translationX becomes -300, so the page stays put.
            final int xTrans = (int) (view.getWidth() * position);
            if ((view.getWidth() >= xTrans) && (-view.getWidth() <= xTrans)) {
                view.setTranslationX(-xTrans);
            }
        };

        getBinding().imagePager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0) {
                    getBinding().firstPageCover.setVisibility(VISIBLE);
                    // The cover moves left by the scrolled pixels and reveals the page underneath.
                    getBinding().firstPageCover.setTranslationX(-positionOffsetPixels);
                    getBinding().imagePager.setPageTransformer(true, pageTransformer);
                    isFirstPage = true;
                } else {
                    getBinding().firstPageCover.setVisibility(INVISIBLE);
                    isFirstPage = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The dim is visible while dragging or settling and hidden only when idle.
                getBinding().scrollDim.setVisibility((state == ViewPager.SCROLL_STATE_IDLE) ? GONE : VISIBLE);
            }
        });

        getBinding().bidsChart.setLabelAngle(45);
    }

    private void bindAuctionPrices() {
        final int price = car.getAuction().getHighestBid().getPrice();
        final int bidPrice = car.getAuction().getSelectedBid().getPrice();
        // The label changes only when the chosen bid is below the highest; otherwise the layout's
        // text stays.
        if (bidPrice < price) {
            getBinding().selectedPriceLabel.setText("선택견적");
        }

        getBinding().selectedPriceText.setText(NonBreakingText.formatPrice(bidPrice));
        getBinding().averagePriceText.setText(NonBreakingText.formatPrice(car.getAuction().getAverageBidsPrice().intValue()));
        getBinding().bidsCountText.setText(NonBreakingText.formatCount(car.getAuction().getBidsCount()));
    }

    public void setAuctionCarDetail(TradeCarModel car) {
        this.car = car;
        // Copying keeps the front insertion out of the model's list, and an empty list gets no
        // cover page.
        final ArrayList<String> imageUrls = new ArrayList<>(car.getDetail().getImageUrls());

        if (!imageUrls.isEmpty()) {
            final String firstImageUrl = imageUrls.get(0);
            imageUrls.add(0, firstImageUrl);
        }

        imageAdapter.setItems(imageUrls);

        getBinding().bidsChart.setBids(car.getAuction().getBids(), car.getAuction().getHighestBid().getPrice());
        // The count uses the adapter's items, cover included, so three urls give four.
        getBinding().pageIndicator.setItemCount(imageAdapter.getCount());
        bindAuctionPrices();
    }
}

/*
 * Binds a review summary card. The bound review model fills the date, title, content, rating and
 * image, while the view model decides whether the content view is visible and handles both clicks.
 * Bit 1 marks a new review, bit 2 a new view model and bit 4 a full invalidation; review views
 * refresh on bits 1 or 4, the visibility on bits 2 or 4, and both click listeners are attached
 * only under bit 4. A card click opens the review detail and a content-view click reports the
 * review, each only when the view model and review are both set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import kr.mimevik.design.component.form.HeyDealerForm;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.SummaryReviewModel;
import kr.mimevik.heydealer.ui.register.price.review.SummaryReviewViewModel;
import kr.mimevik.library.ui.review.ReviewRatingBar;
import kr.mimevik.library.ui.widget.ReadMoreTextView;
import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SummaryReviewBinding2 extends SummaryReviewBinding
        implements ClickHandler.Listener {

    // For the IDs
    private static final SparseIntArray viewsWithIds;
    // For the included views
    private static final IncludedLayouts includes;

    // Callbacks
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    // Views
    private final HeyDealerForm formView;
    private final HeyDealerTextView titleView;
    private final HeyDealerTextView contentView;
    private final ShapeableImageView imageView;

    /**
     * Bit 1 review, 2 view model, 4 full invalidation; guarded by synchronized(this) after
     * construction.
     */
    private long dirtyFlags;

    public SummaryReviewBinding2(final DataBindingComponent component, final View view) {
        // The 7 slots are the form root, text view, rating bar, title view, content view,
        // read-more view and image, in index order.
        this(component, view, mapBindings(component, view, 7, includes, viewsWithIds));
    }

    private SummaryReviewBinding2(final DataBindingComponent component, final View view,
                                  final Object[] bindings) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(component, view, 0, (ReviewRatingBar) bindings[2], (ReadMoreTextView) bindings[5],
                (HeyDealerTextView) bindings[1]);

        dirtyFlags = -1L;

        formView = (HeyDealerForm) bindings[0];
        formView.setTag(null);

        titleView = (HeyDealerTextView) bindings[3];
        titleView.setTag(null);

        contentView = (HeyDealerTextView) bindings[4];
        contentView.setTag(null);

        imageView = (ShapeableImageView) bindings[6];
        imageView.setTag(null);

        ratingBar.setTag(null);
        readMoreView.setTag(null);
        textView.setTag(null);

        setRootTag(view);

        // Ids 2 and 1 choose the branch in _internalCallbackOnClick: 1 for the card, 2 for the
        // content view.
        secondaryClickListener = new ClickHandler(this, 2);
        primaryClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // One id sets the review model and another the view model; any other id returns false.
        switch (variableId) {
            case 74:
                setReviewModel((SummaryReviewModel) object);
                return true;
            case 154:
                setViewModel((SummaryReviewViewModel) object);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int dirtyFlags) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int id, final View view) {
        // The fields are read at click time, not bind time, so a click uses the current review and
        // view model; if either is null the click is ignored.
        switch (id) {
            case 1:
                final SummaryReviewViewModel model1 = viewModel;
                final SummaryReviewModel review1 = summaryReview;
                final boolean valid1 = model1 != null;
                final boolean valid2 = review1 != null;
                if (valid1 && valid2) {
                    model1.showReviewDetail(review1.getHashId());
                }
                break;
            case 2:
                final SummaryReviewViewModel model2 = viewModel;
                final SummaryReviewModel review2 = summaryReview;
                final boolean valid3 = model2 != null;
                final boolean valid4 = review2 != null;
                if (valid3 && valid4) {
                    model2.showReportReview(review2.getHashId());
                }
                break;
        }
    }

    public void setReviewModel(final SummaryReviewModel model) {
        this.summaryReview = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(final SummaryReviewViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final SummaryReviewModel review = summaryReview;
        final SummaryReviewViewModel model = viewModel;

        // valid1 means a new review or a full invalidation; valid2 means a new view model or a
        // full invalidation.
        final boolean valid1 = (dirtyFlags & 0x5L) != 0;
        final boolean valid2 = (dirtyFlags & 0x6L) != 0;

        final String imageUrl;
        final String title;
        final String content;
        final String date;
        final float rating;
        // With no review, or on a pass without bits 1 or 4, texts and image get null and rating
        // 0.0; those values are written only when valid1 holds.
        if (valid1 && (review != null)) {
            imageUrl = review.getImageUrl();
            title = review.getTitle();
            content = review.getContent();
            date = review.getCreatedAtDisplay();
            rating = review.getRating();
        } else {
            imageUrl = null;
            title = null;
            content = null;
            date = null;
            rating = 0.0f;
        }

        final boolean isSelf;
        if (valid2 && (model != null)) {
            isSelf = model.isSelf();
        } else {
            isSelf = false;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Card clicks go through the throttled listener with an interval argument of 2000L,
            // while the content view gets a plain listener.
            ViewExtensionKt.setThrottledClickListener(formView, 2000L, primaryClickListener);
            contentView.setOnClickListener(secondaryClickListener);
        }

        if (valid1) {
            // titleView receives the created-at display text, and textView receives the review
            // title.
            TextViewBindingAdapter.setText(titleView, date);
            ImageLoaderKt.loadImageUncached(imageView, imageUrl, null, null, null, null, false);
            RatingBarBindingAdapter.setRating(ratingBar, rating);
            TextViewBindingAdapter.setText(readMoreView, content);
            TextViewBindingAdapter.setText(textView, title);
        }

        if (valid2) {
            // The content view, which carries the report click, shows only when isSelf() is true;
            // with no view model it stays hidden.
            ViewExtensionKt.setVisible(contentView, isSelf);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

}

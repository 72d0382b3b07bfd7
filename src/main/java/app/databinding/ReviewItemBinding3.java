/*
 * Fills a photo-review row from one PhotoReviewModel: the car image in the circular avatar, the
 * rating bar, the title, the content and the display date. setPhotoReview sets bit 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings reread every field of the model and
 * rewrite all five views. Only a full refresh also tints the rating bar's progress background,
 * because that colour comes from a fixed resource.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PhotoReviewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.review.ReviewRatingBar;

public class ReviewItemBinding3 extends PhotoReviewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 means the photo review changed and 0x2 means a full refresh. The initial all-ones value
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReviewItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view, the root included, is handed to the superclass, so this class keeps no view
        // fields of its own.
        super(bindingComponent, root, 0
                , (BaseCircleImageView) bindings[1]
                , (ReviewRatingBar) bindings[3]
                , (HeyDealerTextView) bindings[4]
                , (HeyDealerTextView) bindings[5]
                , (HeyDealerTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.avatarImage.setTag(null);
        this.ratingBar.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int dataFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes both blocks in executeBindings run, so the tint is applied on the
            // first bind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (121 == variableId) {
            setPhotoReview((PhotoReviewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoReview(PhotoReviewModel PhotoReview) {
        this.photoReview = PhotoReview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float photoReviewGetRating = 0f;
        String photoReviewGetTitle = null;
        String photoReviewGetCarImageUrl = null;
        String photoReviewGetCreatedAtDisplay = null;
        PhotoReviewModel photoReview = this.photoReview;
        String photoReviewGetContent = null;

        // A null model leaves every value at its default, so the views are cleared: null texts, a
        // null image URL and rating 0.
        if ((dirtyFlags & 0x3L) != 0 && photoReview != null) {
            photoReviewGetTitle = photoReview.getTitle();
            photoReviewGetContent = photoReview.getContent();
            photoReviewGetRating = photoReview.getRating();
            photoReviewGetCarImageUrl = photoReview.getCarImageUrl();
            photoReviewGetCreatedAtDisplay = photoReview.getCreatedAtDisplay();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The car image URL is what goes into the avatar view. The remaining loader options
            // are passed as null or false.
            ImageLoaderKt.loadImage(this.avatarImage, photoReviewGetCarImageUrl, null, null, null, null, false);
            RatingBarBindingAdapter.setRating(this.ratingBar, photoReviewGetRating);
            TextViewBindingAdapter.setText(this.contentText, photoReviewGetContent);
            TextViewBindingAdapter.setText(this.dateText, photoReviewGetCreatedAtDisplay);
            TextViewBindingAdapter.setText(this.titleText, photoReviewGetTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ReviewRatingBar bar = this.ratingBar;
            // The colour is resolved from the bar's own context on each full refresh.
            bar.setProgressBackgroundTint(ViewDataBinding.getColorFromResource(bar, R.color.slate));
        }
    }
}

/*
 * Abstract data binding base that holds six views of a photo review layout and one photo review
 * variable. The constructor only stores the views in the order it is handed them, so two arguments
 * of the same type swapped by a caller would compile and wire the wrong view. The variable is
 * received by a subclass's setPhotoReview and read back unchanged by getPhotoReview.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.PhotoReviewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.review.ReviewRatingBar;

/**
 * Binding of layout_photo_review_content, the review text of a photo review page (included in
 * item_photo_review_detail): car image, rating, texts and the root the page slides.
 */
public abstract class PhotoReviewBinding2 extends ViewDataBinding {

    public final BaseCircleImageView avatarImage;

    public final ReviewRatingBar ratingBar;

    public final HeyDealerTextView contentText;

    public final HeyDealerTextView dateText;

    public final HeyDealerTextView titleText;

    public final ConstraintLayout rootLayout;

    /**
     * Null until something assigns it, and getPhotoReview then returns null too.
     */
    protected PhotoReviewModel photoReview;

    protected PhotoReviewBinding2(Object bindingComponent, View root, int localFieldCount,
                                  BaseCircleImageView avatarImage, ReviewRatingBar ratingBar,
                                  HeyDealerTextView contentText, HeyDealerTextView dateText,
                                  HeyDealerTextView titleText, ConstraintLayout rootLayout) {
        // The base class is set up before any view field is assigned, so those fields are still
        // null during the super call.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.ratingBar = ratingBar;
        this.contentText = contentText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setPhotoReview(@Nullable PhotoReviewModel photoReview);

    @Nullable
    public PhotoReviewModel getPhotoReview() {
        return photoReview;
    }
}

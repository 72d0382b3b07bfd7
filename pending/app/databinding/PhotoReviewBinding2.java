package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the layout_photo_review_content layout; ReviewItemBinding3 binds them.
 */
public abstract class PhotoReviewBinding2 extends ViewDataBinding {
    @NonNull
    public final kr.mimevik.library.ui.common.BaseCircleImageView avatarImage;
    @NonNull
    public final kr.mimevik.library.ui.review.ReviewRatingBar ratingBar;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView nameText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView dateText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView contentText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected PhotoReviewBinding2(Object bindingComponent,
            View root,
            int localFieldCount,
            kr.mimevik.library.ui.common.BaseCircleImageView avatarImage,
            kr.mimevik.library.ui.review.ReviewRatingBar ratingBar,
            kr.mimevik.design.component.text.HeyDealerTextView nameText,
            kr.mimevik.design.component.text.HeyDealerTextView dateText,
            kr.mimevik.design.component.text.HeyDealerTextView contentText,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PhotoReviewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_photo_review_content, root, attachToRoot);
    }

    @NonNull
    public static PhotoReviewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_photo_review_content, null, false);
    }

    public static PhotoReviewBinding2 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

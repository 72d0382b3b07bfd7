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
 * Views with ids and variables of the fragment_reduction_review_bottom_sheet layout; ReductionReviewBottomSheetBinding binds them.
 */
public abstract class ReductionReviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout flContainer;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView givPrice;
    @NonNull
    public final kr.mimevik.design.component.thumbnail.HumanThumbnailImageView thumbnail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View shadow;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView titleText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout viewContent;
    @NonNull
    public final android.view.View viewOutside;

    protected ReductionReviewBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.LinearLayout flContainer,
            pl.droidsonroids.gif.GifImageView givPrice,
            kr.mimevik.design.component.thumbnail.HumanThumbnailImageView thumbnail,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View shadow,
            kr.mimevik.design.component.text.HeyDealerTextView titleText,
            androidx.coordinatorlayout.widget.CoordinatorLayout viewContent,
            android.view.View viewOutside) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.givPrice = givPrice;
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
        this.shadow = shadow;
        this.titleText = titleText;
        this.viewContent = viewContent;
        this.viewOutside = viewOutside;
    }

    @NonNull
    public static ReductionReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reduction_review_bottom_sheet, root, attachToRoot);
    }

    @NonNull
    public static ReductionReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reduction_review_bottom_sheet, null, false);
    }

    public static ReductionReviewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

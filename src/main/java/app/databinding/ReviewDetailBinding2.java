/*
 * Declares three views of the car info layout with ids and a view model variable on top of
 * ViewDataBinding. Two static inflate methods create the binding from the layout resource through
 * DataBindingUtil, and bind attaches it to a view that is already inflated. The concrete subclass
 * implements setViewModel.
 */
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
 * Views with ids and variables of the layout_review_detail_car_info layout; ReviewDetailBinding3 binds them.
 */
public abstract class ReviewDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView detailToggleImage;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvCarInfoLabel;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView carNumberText;

    protected ReviewDetailBinding2(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView detailToggleImage,
            kr.mimevik.design.component.text.HeyDealerTextView tvCarInfoLabel,
            kr.mimevik.design.component.text.HeyDealerTextView carNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.detailToggleImage = detailToggleImage;
        this.tvCarInfoLabel = tvCarInfoLabel;
        this.carNumberText = carNumberText;
    }

    /**
     * Protected with no getter here, so only subclasses and package classes can read the view
     * model.
     */
    protected kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel viewModel;

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel viewModel);

    @NonNull
    public static ReviewDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_review_detail_car_info, root, attachToRoot);
    }

    @NonNull
    public static ReviewDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_review_detail_car_info, null, false);
    }

    /**
     * Returns the binding that DataBindingUtil associates with the given view's layout.
     */
    public static ReviewDetailBinding2 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

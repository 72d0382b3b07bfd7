/*
 * Abstract data-binding base for a review detail layout. It exposes an avatar image, a nested
 * reply binding named profile and a name text, and holds four bound variables: the review detail
 * view model, a bid, a trade review and the car detail. Each variable has a nullable abstract
 * setter, so subclasses must handle any of them being absent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

@SuppressWarnings("unused")
public abstract class ReviewDetailBinding4 extends ViewDataBinding {

    @NonNull
    public final BaseCircleImageView avatar;
    /**
     * A binding for a nested reply layout rather than a view; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ReviewReplyBinding profile;
    @NonNull
    public final HeyDealerTextView nameText;

    protected ReviewDetailViewModel viewModel;
    protected BidModel bid;
    protected CarTradeModel.Review review;
    protected CarDetailModel carDetail;

    protected ReviewDetailBinding4(Object dataBindingComponent, View root, int localFieldCount, BaseCircleImageView avatar, ReviewReplyBinding profile, HeyDealerTextView nameText, HeyDealerTextView detailText, LinearLayout detailLayout, RoundedCornerLayout reviewLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.profile = profile;
        this.nameText = nameText;
    }

    public abstract void setBid(@Nullable BidModel bid);

    public abstract void setCarDetail(@Nullable CarDetailModel carDetail);

    public abstract void setReview(@Nullable CarTradeModel.Review review);

    public abstract void setViewModel(@Nullable ReviewDetailViewModel viewModel);
}

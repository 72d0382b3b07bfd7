/*
 * Binding base holding a TradeInfoViewModel and exposing a profile image, a ReviewRatingBar and a
 * name text view; subclasses implement setViewModel to supply the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TradeInfoBinding6 extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel;

    public final kr.mimevik.library.ui.common.BaseCircleImageView profileImage;
    public final kr.mimevik.library.ui.review.ReviewRatingBar ratingBar;
    public final kr.mimevik.design.component.text.HeyDealerTextView dealerName;

    /**
     * Argument names differ from field names: profileImageView is stored as profileImage and
     * nameView as dealerName, while the LinearLayout root is not kept.
     */
    protected TradeInfoBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , kr.mimevik.library.ui.common.BaseCircleImageView profileImageView
        , android.widget.LinearLayout root
        , kr.mimevik.library.ui.review.ReviewRatingBar ratingBar
        , kr.mimevik.design.component.text.HeyDealerTextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImageView;
        this.ratingBar = ratingBar;
        this.dealerName = nameView;
    }

    public abstract void setViewModel(kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel);
}

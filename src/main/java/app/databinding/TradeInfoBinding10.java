package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;

/**
 * Base for one bid row. It exposes the avatar, name, rating and price, with the bid and view model
 * as variables.
 */
public abstract class TradeInfoBinding10 extends ViewDataBinding {
    // views
    @NonNull public final HeyDealerTextView ratingText;
    @NonNull public final HeyDealerTextView nameText;
    @NonNull public final HeyDealerTextView priceText;
    @NonNull public final BaseCircleImageView avatarImage;
    // variables
    @Bindable
    protected BidModel bid;
    @Bindable
    protected TradeInfoViewModel viewModel;

    /**
     * Order is avatarImage, nameText, ratingText, priceText, acceptText. The text views share a
     * type, so a swap compiles but shows values in the wrong place.
     */
    protected TradeInfoBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , BaseCircleImageView avatarImage
        , HeyDealerTextView nameText
        , HeyDealerTextView ratingText
        , HeyDealerTextView priceText
        , HeyDealerTextView acceptText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingText = ratingText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.avatarImage = avatarImage;

    }
}

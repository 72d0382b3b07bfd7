/*
 * Binding base holding a DealerGiftInfoViewModel and exposing two ImageViews, left and right, with
 * no setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DealerGiftInfoBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.trade.gift.DealerGiftInfoViewModel viewModel;

    public final android.widget.ImageView leftImageView;
    public final android.widget.ImageView rightImageView;

    /**
     * Both arguments are ImageViews, so left and right are told apart only by position.
     */
    protected DealerGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftImageView
        , android.widget.ImageView rightImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
    }
}

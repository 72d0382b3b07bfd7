/*
 * Binding base holding a DealerGiftDetailViewModel and exposing two image views and a title text
 * view, with no setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DealerGiftDetailBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailViewModel viewModel;

    public final android.widget.ImageView leftImageView;
    public final android.widget.ImageView rightImageView;
    public final kr.mimevik.design.component.text.HeyDealerTextView titleView;

    /**
     * The toolbar argument is not kept in a field; leftImageView and rightImageView share a type,
     * so their argument order must match the layout or the two views swap.
     */
    protected DealerGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftImageView
        , android.widget.ImageView rightImageView
        , kr.mimevik.library.ui.common.widget.HeyDealerToolbar toolbar
        , kr.mimevik.design.component.text.HeyDealerTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.titleView = titleView;
    }
}

/*
 * Declares the data-binding type for layout_trade_inspector: a thumbnail image view, title and
 * subtitle text views, and one TradeInfoViewModel variable. A subclass finds the three views and
 * passes them to the constructor, which keeps them in final fields. setViewModel is abstract, and
 * the viewModel field stays null until a subclass stores one. The static methods inflate or bind
 * the layout through DataBindingUtil.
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
 * Views with ids and variables of the layout_trade_inspector layout; TradeInspectorBinding binds them.
 */
public abstract class TradeInfoBinding11 extends ViewDataBinding {
    @NonNull
    public final kr.mimevik.design.component.thumbnail.HumanThumbnailImageView thumbnail;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView titleText;
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView subtitleText;

    @Nullable
    protected kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel;

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel);

    protected TradeInfoBinding11(Object bindingComponent,
            View root,
            int localFieldCount,
            kr.mimevik.design.component.thumbnail.HumanThumbnailImageView thumbnail,
            kr.mimevik.design.component.text.HeyDealerTextView titleText,
            kr.mimevik.design.component.text.HeyDealerTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TradeInfoBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_trade_inspector, root, attachToRoot);
    }

    @NonNull
    public static TradeInfoBinding11 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_trade_inspector, null, false);
    }

    /**
     * The view must be the root of this layout. A view from another binding layout yields that
     * layout's binding, which then fails the cast to this type.
     */
    public static TradeInfoBinding11 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

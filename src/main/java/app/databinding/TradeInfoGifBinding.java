/*
 * Abstract data-binding base for a trade info layout with a GIF image view and price and status
 * texts, all kept as non-null fields. It binds the same trade info view model type as the plain
 * trade info binding, through its own abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unused")
public abstract class TradeInfoGifBinding extends ViewDataBinding {

    @NonNull
    public final GifImageView gifView;
    @NonNull
    public final HeyDealerTextView priceText;
    @NonNull
    public final HeyDealerTextView statusText;

    protected TradeInfoViewModel viewModel;

    /**
     * The month and day text arguments come after the status text in the argument list.
     */
    protected TradeInfoGifBinding(Object dataBindingComponent, View root, int localFieldCount, GifImageView gifView, HeyDealerTextView priceText, HeyDealerTextView statusText, HeyDealerTextView leftMonthText, HeyDealerTextView leftDayText) {
        super(dataBindingComponent, root, localFieldCount);
        this.gifView = gifView;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable TradeInfoViewModel viewModel);
}

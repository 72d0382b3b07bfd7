/*
 * Abstract data-binding base for a trade information layout made of three nested bindings for
 * included layouts (a dealer section, an inspector section and a header) plus a title text view
 * and a content FrameLayout; it also keeps a nullable trade info view model for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

public abstract class TradeInfoBinding13 extends ViewDataBinding  {

    @Nullable
    protected TradeInfoViewModel tradeInfoModel;

    /**
     * Each nested binding owns the views of its included layout, so those views are reached
     * through these fields rather than directly.
     */
    @NonNull
    public final TradeInfoBinding6 dealerLayout;
    @NonNull
    public final TradeInfoBinding11 inspectorLayout;
    @NonNull
    public final TradeInfoHeaderBinding infoHeader;
    @NonNull
    public final HeyDealerTextView titleText;
    @NonNull
    public final FrameLayout contentLayout;

    protected TradeInfoBinding13(Object bindingComponent, View root, int localFieldCount
        , TradeInfoBinding6 dealerLayout
        , TradeInfoBinding11 inspectorLayout
        , TradeInfoHeaderBinding infoHeader
        , HeyDealerTextView titleText
        , FrameLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dealerLayout = dealerLayout;
        this.inspectorLayout = inspectorLayout;
        this.infoHeader = infoHeader;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}

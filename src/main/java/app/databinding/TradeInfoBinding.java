/*
 * Abstract data-binding base for a trade information panel. It keeps a constraint layout, a GIF
 * loading image, price, distance, date and status text views and a detail layout, plus a bindable
 * TradeInfoViewModel. A subclass implements setViewModel to change that model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class TradeInfoBinding extends ViewDataBinding {

    /**
     * This field is named root but comes from the root1 argument. It is held apart from the root
     * View handed to the super constructor.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GifImageView loadingGif;

    @NonNull
    public final HeyDealerTextView priceView;

    @NonNull
    public final HeyDealerTextView distanceView;

    @NonNull
    public final HeyDealerTextView dateView;

    @NonNull
    public final HeyDealerTextView statusView;

    @NonNull
    public final LinearLayout detailLayout;

    @Bindable
    protected TradeInfoViewModel viewModel;

    /**
     * The fields are filled from root1, loadingGif, priceView, distanceView, dateView, statusView
     * and detailLayout, each once and final.
     */
    protected TradeInfoBinding(Object bindingComponent, View root, int localFieldCount,
                               Barrier offsetBarrier, Barrier topLayoutBarrier, ConstraintLayout root1, GifImageView loadingGif, HeyDealerTextView priceView, HeyDealerTextView distanceView, HeyDealerTextView label, HeyDealerTextView dateView, HeyDealerTextView statusView, LinearLayout informationLayout, LinearLayout detailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.loadingGif = loadingGif;
        this.priceView = priceView;
        this.distanceView = distanceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.detailLayout = detailLayout;
    }

    /**
     * The view model may be null.
     */
    public abstract void setViewModel(@Nullable TradeInfoViewModel viewModel);
}

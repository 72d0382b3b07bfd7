/*
 * Abstract data-binding base for a price layout: it keeps a nullable price car model, set through
 * the abstract setPriceCar, and exposes a nested header binding plus a row LinearLayout and a
 * container FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.PriceCarModel;

public abstract class PriceCarBinding extends ViewDataBinding  {

    @Nullable
    protected PriceCarModel mPriceCar;

    /**
     * priceHeader is a separate binding for an included layout, so its own views are reached
     * through it rather than through this class.
     */
    @NonNull
    public final PriceCarDetailBinding priceHeader;
    @NonNull
    public final LinearLayout priceRow;
    @NonNull
    public final FrameLayout priceContainer;

    protected PriceCarBinding(Object bindingComponent, View root, int localFieldCount
        , PriceCarDetailBinding priceHeader
        , LinearLayout priceRow
        , FrameLayout priceContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.priceHeader = priceHeader;
        this.priceRow = priceRow;
        this.priceContainer = priceContainer;
    }

    public abstract void setPriceCar(@Nullable PriceCarModel PriceCar);
}

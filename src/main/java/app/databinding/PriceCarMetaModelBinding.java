/*
 * Holds one car meta row's maker and model text views and two variables, a CarMetaModel.Model and
 * a PriceCarMetaViewModel. A subclass passes the two views into the constructor and implements
 * both setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;

/**
 * Base of item_price_car_meta_model (PriceCarMetaItemBinding): one model row with its maker and
 * model texts, bound to the model (carMeta) and the car meta view model.
 */
public abstract class PriceCarMetaModelBinding extends ViewDataBinding {
    @NonNull
    public final HeyDealerTextView makerText;
    @NonNull
    public final HeyDealerTextView modelText;

    @Bindable
    protected CarMetaModel.Model carMeta;
    @Bindable
    protected PriceCarMetaViewModel viewModel;

    protected PriceCarMetaModelBinding(Object bindingComponent, View root, int localFieldCount,
                                       HeyDealerTextView makerText, HeyDealerTextView modelText) {
        super(bindingComponent, root, localFieldCount);
        this.makerText = makerText;
        this.modelText = modelText;
    }

    /**
     * The setter is named setMeta, while the field it pairs with is carMeta.
     */
    public abstract void setMeta(@Nullable CarMetaModel.Model carMeta);

    public abstract void setViewModel(@Nullable PriceCarMetaViewModel viewModel);
}

/*
 * Declares the abstract base for a price filter binding. It exposes the minimum and maximum price
 * text views as public fields and holds a nullable filter view model for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel;

public abstract class PriceFilterBinding4 extends ViewDataBinding {

    // bindings
    @NonNull
    public final HeyDealerTextView minPriceText;
    @NonNull
    public final HeyDealerTextView maxPriceText;
    // variables
    @Nullable
    protected PriceFilterViewModel viewModel;

    protected PriceFilterBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , HeyDealerTextView minPriceText
            , HeyDealerTextView maxPriceText
            , LinearLayout priceLayout
    ) {
        // Passes the component, root and observed-field count to ViewDataBinding, then keeps the
        // two text views.
        super(_bindingComponent, _root, _localFieldCount);
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
    }

}

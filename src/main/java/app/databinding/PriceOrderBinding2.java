/*
 * Abstract data-binding base holding a nullable price order view model; it stores no view
 * references and declares no setter, so the model field is only reachable from subclass code.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderViewModel;

public abstract class PriceOrderBinding2 extends ViewDataBinding  {

    @Nullable
    protected PriceOrderViewModel priceOrderModel;

    protected PriceOrderBinding2(Object bindingComponent, View root, int localFieldCount
        , HeyDealerTextView bottomText
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}

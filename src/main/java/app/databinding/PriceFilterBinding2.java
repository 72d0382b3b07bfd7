/*
 * Abstract data-binding base with no view fields. It holds two bound variables for one price
 * filter entry: the price filter dialog's view model and the filter item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.FilterItem;
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel;

@SuppressWarnings("unused")
public abstract class PriceFilterBinding2 extends ViewDataBinding {

    protected PriceFilterViewModel viewModel;
    protected FilterItem filterItem;

    protected PriceFilterBinding2(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}

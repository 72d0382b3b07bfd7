/*
 * Binding base carrying two protected variables, a CarMetaModel.Detail and a
 * RegisterPriceCarMetaViewModel, with no exposed views and no setters declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CarMetaDetailBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.model.CarMetaModel.Detail detail;
    protected kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel viewModel;

    protected CarMetaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

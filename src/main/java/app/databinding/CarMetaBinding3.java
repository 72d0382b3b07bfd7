/*
 * Abstract data-binding base with no view fields. It holds two bound variables for one brand
 * entry: the register price car meta view model and the brand model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;

@SuppressWarnings("unused")
public abstract class CarMetaBinding3 extends ViewDataBinding {

    protected RegisterPriceCarMetaViewModel viewModel;
    protected CarMetaModel.Brand brand;

    protected CarMetaBinding3(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract binding holding a similar-car model, a car-price view model and an int position as
 * protected fields, with no views or setters declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.heydealer.ui.mycarprice.MyCarPriceViewModel;

public abstract class MyCarPriceItemBinding extends ViewDataBinding {
    protected SimilarCarModel similarCar;
    protected MyCarPriceViewModel viewModel;
    protected int position;
    protected MyCarPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

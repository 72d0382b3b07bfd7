/*
 * Abstract binding pairing a price view model with the search info of an initial price car info
 * model, both held as protected fields; it declares no views or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.InitializePriceCarInfoModel;
import kr.mimevik.heydealer.ui.price.PriceViewModel;

public abstract class PriceSearchBinding2 extends ViewDataBinding {
    protected PriceViewModel viewModel;
    protected InitializePriceCarInfoModel.SearchInfo searchInfo;
    protected PriceSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

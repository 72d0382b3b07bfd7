/*
 * Abstract data-binding base with no exposed views. It holds a price-registration car-meta view
 * model and a model group as protected variables, and its constructor only forwards the binding
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;

public abstract class CarMetaBinding4 extends ViewDataBinding {
  protected RegisterPriceCarMetaViewModel viewModel;

  protected CarMetaModel.ModelGroup modelGroup;

  protected CarMetaBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

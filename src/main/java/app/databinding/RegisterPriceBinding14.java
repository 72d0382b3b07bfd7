/*
 * Abstract binding that carries four bindable values and no views: a SimilarCarModel, an int
 * priceType, an int position and a RegisterPriceViewModel. No setters are declared for any of
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;

public abstract class RegisterPriceBinding14 extends ViewDataBinding {

  @Bindable
  protected SimilarCarModel similarCar;

  @Bindable
  protected int priceType;

  @Bindable
  protected RegisterPriceViewModel viewModel;

  @Bindable
  protected int position;

  protected RegisterPriceBinding14(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

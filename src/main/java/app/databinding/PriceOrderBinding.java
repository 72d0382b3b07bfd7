/*
 * Abstract data-binding base with no exposed views. It holds a price-order dialog view model and a
 * PriceOrderTypeModel value as protected variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.enums.PriceOrderTypeModel;
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderViewModel;

public abstract class PriceOrderBinding extends ViewDataBinding {
  protected PriceOrderViewModel viewModel;

  protected PriceOrderTypeModel priceOrderType;

  protected PriceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

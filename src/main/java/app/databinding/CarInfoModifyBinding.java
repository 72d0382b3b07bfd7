/*
 * Abstract data-binding holder for a car-info edit layout that is driven by a single
 * CarInfoModifyViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;

public abstract class CarInfoModifyBinding extends ViewDataBinding {
  protected CarInfoModifyViewModel viewModel;

  protected CarInfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract, so the concrete binding decides how the view model held in the field above
   * is stored and applied to the layout.
   */
  public abstract void setViewModel(CarInfoModifyViewModel viewModel);
}

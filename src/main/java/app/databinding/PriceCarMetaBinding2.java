/*
 * Abstract binding base that only keeps protected slots for a model group and a
 * PriceCarMetaViewModel, forwarding construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;

public abstract class PriceCarMetaBinding2 extends ViewDataBinding {
  protected CarMetaModel.ModelGroup modelGroup;

  protected PriceCarMetaViewModel viewModel;

  protected PriceCarMetaBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding with one bindable DealerViewModel and no views of its own. Subclasses supply
 * setViewModel to store the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.dealer.DealerViewModel;

public abstract class DealerBinding8 extends ViewDataBinding {

  @Bindable
  protected DealerViewModel viewModel;

  protected DealerBinding8(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DealerViewModel viewModel);
}

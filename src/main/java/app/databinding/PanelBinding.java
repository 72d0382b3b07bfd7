package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mvvm.DefaultViewModel;

/**
 * Base of the register-complete dialog's binding (dialog_register_complete); ActionCardBinding
 * implements it. Its one variable is the dialog's view model, which the card's click finishes.
 */
public abstract class PanelBinding extends ViewDataBinding {

  @Bindable
  protected DefaultViewModel status;

  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract data-binding base with no exposed views. It holds the view model of the
 * uncertain-accident input dialog as a protected variable for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.dialog.InputUncertainAccidentViewModel;

public abstract class InputUncertainAccidentBinding extends ViewDataBinding {
  protected InputUncertainAccidentViewModel viewModel;

  protected InputUncertainAccidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract data-binding holder for a verification screen; it exposes one HeyDealerEditText and
 * binds a VerifyViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.heydealer.ui.register.verify.VerifyViewModel;

public abstract class VerifyBinding extends ViewDataBinding {
  /**
   * Public so callers can read the entered code or move focus to it.
   */
  public final HeyDealerEditText input;

  protected VerifyViewModel viewModel;

  protected VerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  /**
   * Abstract; the field above is only as current as the concrete setter keeps it.
   */
  public abstract void setViewModel(VerifyViewModel viewModel);
}

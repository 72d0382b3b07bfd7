/*
 * Abstract data-binding base with no exposed views. It holds a CorporatePopupWindow as its view
 * model and a CorporateModel as protected variables for the subclass's expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.corporate.CorporatePopupWindow;
import kr.mimevik.heydealer.model.CorporateModel;

public abstract class CorporateBinding extends ViewDataBinding {
  protected CorporatePopupWindow viewModel;

  protected CorporateModel corporate;

  protected CorporateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

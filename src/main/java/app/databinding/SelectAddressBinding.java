package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.MainSubAddressModel;
import kr.mimevik.heydealer.ui.address.SelectAddressViewModel;

/**
 * Base binding with two variables, a selected address model and its SelectAddressViewModel. Both
 * are null until set.
 */
public abstract class SelectAddressBinding extends ViewDataBinding {
  protected MainSubAddressModel mAddress;

  protected SelectAddressViewModel mViewModel;

  protected SelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

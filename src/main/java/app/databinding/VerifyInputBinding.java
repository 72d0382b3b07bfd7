/*
 * Abstract data-binding base for the verification input. It exposes one edit text and holds a
 * VerifyViewModel as a protected variable.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.verify.VerifyViewModel;

public abstract class VerifyInputBinding extends ViewDataBinding {
  public final EditText editText;

  protected VerifyViewModel viewModel;

  protected VerifyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }
}

/*
 * Abstract data-binding holder for a layout whose only bound variable is an AdvancedOptionModel;
 * it declares no view references and no setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.model.AdvancedOptionModel;

public abstract class AdvancedOptionBinding extends ViewDataBinding {
  /**
   * Stays null until a concrete subclass assigns it.
   */
  protected AdvancedOptionModel mAdvancedOption;

  protected AdvancedOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

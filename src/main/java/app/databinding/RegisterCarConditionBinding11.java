/*
 * Abstract data-binding base for a car-condition registration item. It exposes a custom
 * description input view and a text view, and holds a RegisterCarConditionViewModel. Subclasses
 * implement setViewModel so that binding expressions read from the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;

public abstract class RegisterCarConditionBinding11 extends ViewDataBinding {
  public final RegisterCarConditionDescriptionInputView descriptionInput;

  public final HeyDealerTextView textView;

  protected RegisterCarConditionViewModel viewModel;

  /**
   * Both views are stored as given. No other views are passed in.
   */
  protected RegisterCarConditionBinding11(Object _bindingComponent, View _root,
      int _localFieldCount, RegisterCarConditionDescriptionInputView descriptionInput,
      HeyDealerTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
    this.textView = textView;
  }

  public abstract void setViewModel(RegisterCarConditionViewModel viewModel);
}

/*
 * Abstract binding base for a car-condition step that keeps a description input view and holds a
 * RegisterCarConditionViewModel assigned through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;

public abstract class RegisterCarConditionBinding9 extends ViewDataBinding
{
  public final RegisterCarConditionDescriptionInputView descriptionInput;

  /**
   * Holds null until setViewModel stores a value; the subclass decides how the value reaches the
   * description input.
   */
  protected RegisterCarConditionViewModel mViewModel;

  protected RegisterCarConditionBinding9(Object paramObject, View paramView, int paramInt, RegisterCarConditionDescriptionInputView paramRegisterCarConditionDescriptionInputView)
  {
    super(paramObject, paramView, paramInt);
    this.descriptionInput = paramRegisterCarConditionDescriptionInputView;
  }

  public abstract void setViewModel(RegisterCarConditionViewModel paramRegisterCarConditionViewModel);
}

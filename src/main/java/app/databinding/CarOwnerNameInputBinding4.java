/*
 * Abstract data-binding holder that wraps a nested owner-name binding. It keeps the owner-name
 * input view in a protected field, which subclasses set through setNameInput.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;

public abstract class CarOwnerNameInputBinding4
  extends ViewDataBinding
{
  public final OwnerNameInputBinding ownerNameInput;
  
  protected CarOwnerNameInputView mNameInput;
  
  /**
   * The card view argument is dropped. Only the nested binding, passed as content, is kept as
   * ownerNameInput.
   */
  protected CarOwnerNameInputBinding4(Object bindingComponent, View root, int localFieldCount, CardView card, OwnerNameInputBinding content)
  {
    super(bindingComponent, root, localFieldCount);
    this.ownerNameInput = content;
  }
  
  public abstract void setNameInput(CarOwnerNameInputView nameInput);
}

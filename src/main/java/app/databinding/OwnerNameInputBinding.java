/*
 * Abstract data-binding holder for an owner-details input form. It exposes the name EditText, a
 * container and a card, and binds a ratio, the owning CarOwnerNameInputView and several owner
 * strings plus an OwnerCategoryModel. Values enter only through abstract setters, and category is
 * the only one with a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.enums.OwnerCategoryModel;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;

public abstract class OwnerNameInputBinding extends ViewDataBinding {
  /**
   * Kept public so callers can read the typed name or attach watchers directly.
   */
  public final EditText nameInput;

  public final LinearLayout container;

  public final CardView card;

  /**
   * A primitive float, so it is 0 until setRatio stores a value.
   */
  protected float ratio;

  /**
   * The owning input view, bound so the layout can reach back to it.
   */
  protected CarOwnerNameInputView nameInputView;

  protected String name;

  protected String birthDate;

  protected String number;

  protected OwnerCategoryModel category;

  protected String phone;

  protected String address;

  protected String license;

  protected OwnerNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, LinearLayout container, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.container = container;
    this.card = card;
  }

  /**
   * Each setter is abstract, so the concrete binding controls how the value is stored and shown.
   */
  public abstract void setRatio(float ratio);

  public abstract void setNameInputView(CarOwnerNameInputView nameInputView);

  public abstract void setName(String name);

  public abstract void setBirthDate(String birthDate);

  public abstract void setNumber(String number);

  public abstract void setCategory(OwnerCategoryModel category);

  /**
   * Returns the field directly, so it is null until setCategory has been called.
   */
  public OwnerCategoryModel getCategory() {
    return category;
  }

  public abstract void setPhone(String phone);

  public abstract void setAddress(String address);
}

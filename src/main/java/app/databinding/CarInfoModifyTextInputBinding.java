/*
 * Abstract data-binding holder for a text-input dialog layout: it exposes the SuffixEditText and
 * binds a title, a subtitle, a maximum length, a suffix, an initial value and the owning dialog.
 * Each variable has an abstract setter for a concrete binding to implement and a plain getter that
 * reads the matching protected field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.base.view.SuffixEditText;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyTextInputDialog;

public abstract class CarInfoModifyTextInputBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can read the entered text or
   * attach listeners straight from the binding.
   */
  public final SuffixEditText input;

  protected String title;

  protected String subtitle;

  /**
   * A primitive int, so it reads 0 rather than null until a setter stores a value.
   */
  protected int maxLength;

  protected String suffix;

  protected String value;

  protected CarInfoModifyTextInputDialog dialog;

  protected CarInfoModifyTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuffixEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  /**
   * The setters are abstract; the getters below return only what a concrete setter has written
   * into the fields.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setMaxLength(int maxLength);

  public abstract void setSuffix(String suffix);

  public abstract void setValue(String value);

  public abstract void setDialog(CarInfoModifyTextInputDialog dialog);

  /**
   * Returns the field directly, so it is null until setTitle has stored a value; the other getters
   * behave the same way, and getMaxLength reads 0 instead.
   */
  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public String getSuffix() {
    return suffix;
  }

  public String getValue() {
    return value;
  }

  public CarInfoModifyTextInputDialog getDialog() {
    return dialog;
  }
}

/*
 * Abstract data-binding holder for a layout bound to one string.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleStringBinding extends ViewDataBinding {
  protected String text;

  protected SingleStringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the field above stays null until a concrete binding stores a value.
   */
  public abstract void setText(String text);
}

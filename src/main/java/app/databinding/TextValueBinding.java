/*
 * Abstract data-binding base with no exposed views. It holds one string value that subclasses set
 * through setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
  protected String value;

  protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(String value);
}

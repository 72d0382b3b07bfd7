/*
 * Abstract binding with no views that holds one bindable String, set through the abstract setText
 * that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding3 extends ViewDataBinding {

  @Bindable
  protected String text;

  protected TextInputBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);
}

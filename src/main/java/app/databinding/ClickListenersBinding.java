/*
 * Abstract binding base with two protected click-listener slots. Concrete subclasses implement the
 * two setters, and the constructor only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickListenersBinding extends ViewDataBinding {
  protected View.OnClickListener firstListener;

  protected View.OnClickListener secondListener;

  protected ClickListenersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirstListener(View.OnClickListener FirstListener);

  public abstract void setSecondListener(View.OnClickListener SecondListener);
}

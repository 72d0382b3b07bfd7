/*
 * Abstract binding base that only holds a protected DefaultViewModel for subclasses and forwards
 * its construction arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mvvm.DefaultViewModel;

public abstract class ContentBinding extends ViewDataBinding {
  protected DefaultViewModel mViewModel;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

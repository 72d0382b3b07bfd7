/*
 * Abstract data-binding base with no exposed views. It holds a DefaultViewModel in a protected
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mvvm.DefaultViewModel;

public abstract class ModelBinding extends ViewDataBinding {
  protected DefaultViewModel model;

  protected ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

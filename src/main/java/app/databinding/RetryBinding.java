/*
 * Abstract binding base holding only a protected RetryViewModel for subclasses; its constructor
 * forwards everything to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.retry.RetryViewModel;

public abstract class RetryBinding extends ViewDataBinding {
  protected RetryViewModel mViewModel;

  protected RetryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

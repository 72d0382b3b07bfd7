/*
 * Abstract data-binding base with no exposed views. It holds a TradeCarModel that subclasses set
 * through setCar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.TradeCarModel;

public abstract class TradeCarBinding2 extends ViewDataBinding {
  protected TradeCarModel car;

  protected TradeCarBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCar(TradeCarModel car);
}

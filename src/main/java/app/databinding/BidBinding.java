/*
 * Abstract binding base that holds three bindable variables for subclasses to fill and bind: a
 * BidModel, an int bidType and a TradeInfoViewModel. It declares no views and no setters of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

public abstract class BidBinding extends ViewDataBinding {

  @Bindable
  protected BidModel bid;

  @Bindable
  protected int bidType;

  @Bindable
  protected TradeInfoViewModel viewModel;

  protected BidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

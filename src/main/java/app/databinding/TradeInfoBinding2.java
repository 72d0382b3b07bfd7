/*
 * Abstract data-binding holder with no view fields. It keeps only the trade-info view model, which
 * a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

public abstract class TradeInfoBinding2
  extends ViewDataBinding
{
  protected TradeInfoViewModel viewModel;
  
  protected TradeInfoBinding2(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  public abstract void setViewModel(TradeInfoViewModel viewModel);
}

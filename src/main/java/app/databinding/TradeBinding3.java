/*
 * Abstract data-binding holder for a trade screen. It exposes no views and only keeps the trade
 * view model set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBinding3
  extends ViewDataBinding
{
  protected TradeViewModel viewModel;
  
  /**
   * The content view argument is accepted but not stored anywhere.
   */
  protected TradeBinding3(Object bindingComponent, View root, int localFieldCount, View content)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  public abstract void setViewModel(TradeViewModel viewModel);
}

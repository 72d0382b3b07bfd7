/*
 * Abstract binding base for a trade info screen whose only bound variable is a TradeInfoViewModel,
 * assigned through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

public abstract class TradeInfoBinding9 extends ViewDataBinding
{

  protected TradeInfoViewModel mViewModel;

  protected TradeInfoBinding9(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }

  public abstract void setViewModel(TradeInfoViewModel paramTradeInfoViewModel);
}

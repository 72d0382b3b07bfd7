/*
 * Abstract data-binding base for a trade list. It exposes a recycler view and holds a
 * TradeViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected TradeViewModel viewModel;

  protected TradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(TradeViewModel viewModel);
}

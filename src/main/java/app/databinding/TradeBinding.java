/*
 * Abstract data-binding holder for a trade screen; it exposes top and bottom frame containers and
 * binds a TradeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBinding extends ViewDataBinding {
  /**
   * The two frames are public so callers can place content or fragments into them.
   */
  public final FrameLayout top;

  public final FrameLayout bottom;

  protected TradeViewModel viewModel;

  protected TradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout top, FrameLayout bottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
    this.bottom = bottom;
  }

  /**
   * Abstract; the concrete binding decides how the view model is stored and applied.
   */
  public abstract void setViewModel(TradeViewModel viewModel);
}

/*
 * Abstract data-binding base for a trade banner. It exposes two text views and holds a
 * TradeBannerModel and a TradeViewModel as protected variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.TradeBannerModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBannerBinding extends ViewDataBinding {
  public final HeyDealerTextView firstTextView;

  public final HeyDealerTextView secondTextView;

  protected TradeBannerModel banner;

  protected TradeViewModel viewModel;

  /**
   * The imageView argument is accepted but not stored, so only the two text views are reachable as
   * fields.
   */
  protected TradeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, HeyDealerTextView firstTextView, HeyDealerTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}

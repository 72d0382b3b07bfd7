/*
 * Abstract data-binding holder for a dialog layout that binds a RequestUntactTradeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeViewModel;

public abstract class RequestUntactTradeBinding extends ViewDataBinding {
  protected RequestUntactTradeViewModel mViewModel;

  /**
   * Takes three text views and a container but stores none of them, so the view model is the only
   * state this class keeps.
   */
  protected RequestUntactTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerTextView first, HeyDealerTextView second, HeyDealerTextView third,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

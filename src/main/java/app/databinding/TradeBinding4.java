/*
 * Abstract binding for a trade layout that keeps the trade view model in a protected field, set
 * through an abstract setter, and exposes the title text view as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBinding4 extends ViewDataBinding {
    protected TradeViewModel viewModel;
    public final HeyDealerTextView titleText;
    protected TradeBinding4(Object _bindingComponent, View _root, int _localFieldCount, HeyDealerTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setViewModel(TradeViewModel viewModel);
}

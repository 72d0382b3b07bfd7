/*
 * Declares the TradeViewModel field of a binding with no named views, which a concrete subclass
 * fills in its setViewModel implementation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBinding5 extends ViewDataBinding {

    protected TradeViewModel viewModel;

    protected TradeBinding5(Object component, View root, int unused) {
        super(component, root, unused);
    }

    public abstract void setViewModel(TradeViewModel tradeViewModel);
}

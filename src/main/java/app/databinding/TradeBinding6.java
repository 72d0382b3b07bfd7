/*
 * Abstract data-binding base holding the trade view model in a protected field. A concrete
 * subclass implements its setter and the binding of the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBinding6 extends ViewDataBinding {

    protected TradeViewModel viewModel;

    protected TradeBinding6(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(TradeViewModel viewModel);
}

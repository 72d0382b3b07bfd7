/*
 * Abstract data-binding base holding the trade-info view model in a protected field, which a
 * concrete subclass's setViewModel assigns and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

public abstract class TradeInfoBinding8 extends ViewDataBinding {

    protected TradeInfoViewModel mViewModel;

    protected TradeInfoBinding8(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(TradeInfoViewModel viewModel);
}

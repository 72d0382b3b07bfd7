/*
 * Abstract data-binding base holding one nullable trade view model, set through the abstract
 * setTradeModel; it declares no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBinding8 extends ViewDataBinding  {

    @Nullable
    protected TradeViewModel tradeModel;

    protected TradeBinding8(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTradeModel(@Nullable TradeViewModel TradeModel);
}

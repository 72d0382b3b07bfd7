/*
 * Abstract data-binding base with no view fields that holds the trade info view model, which
 * concrete subclasses receive through the nullable abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

@SuppressWarnings("unused")
public abstract class TradeInfoBinding5 extends ViewDataBinding {

    protected TradeInfoViewModel viewModel;

    protected TradeInfoBinding5(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TradeInfoViewModel viewModel);
}

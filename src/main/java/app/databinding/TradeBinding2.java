/*
 * Abstract data-binding base that exposes one bindable TradeViewModel. A subclass assigns it
 * through setViewModel, which accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.TradeViewModel;

public abstract class TradeBinding2 extends ViewDataBinding {

    @Bindable
    protected TradeViewModel viewModel;

    protected TradeBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TradeViewModel viewModel);
}

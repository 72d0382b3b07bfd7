/*
 * Abstract binding that keeps a trade-info view model in a protected field, set through an
 * abstract setter, and exposes a frame container view as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

public abstract class TradeInfoBinding3 extends ViewDataBinding {
    protected TradeInfoViewModel viewModel;
    public final FrameLayout container;
    protected TradeInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setViewModel(TradeInfoViewModel viewModel);
}

/*
 * Abstract binding for one advanced option item, whose view model is held in a protected field and
 * set through the abstract setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.view.AdvancedOptionViewModel;

public abstract class TradeViewBinding extends ViewDataBinding {
    protected AdvancedOptionViewModel item;
    protected TradeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(AdvancedOptionViewModel item);
}

/*
 * Abstract base for a layout that exposes two text view fields and a bindable trade-info view
 * model, leaving all binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoViewModel;

public abstract class InputUntactTradeInfoBinding extends ViewDataBinding {
    // views
    @NonNull public final HeyDealerTextView submitButton;
    @NonNull public final HeyDealerTextView addressText;
    // variables
    @Bindable
    protected InputUntactTradeInfoViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected InputUntactTradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeyDealerTextView submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.addressText = submitButton;

    }
}

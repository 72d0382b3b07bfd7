/*
 * Abstract data-binding base for a completion dialog layout. It keeps a confirm button, a title
 * text view and a message text view, plus a bindable RequestUntactTradeCompleteViewModel. The
 * views are assigned once in the constructor in argument order, and no setter is declared for the
 * view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteViewModel;

public abstract class UntactTradeCompleteBinding extends ViewDataBinding {

    @NonNull
    public final HeyDealerButton confirmButton;

    @NonNull
    public final HeyDealerTextView titleView;

    @NonNull
    public final HeyDealerTextView messageView;

    @Bindable
    protected RequestUntactTradeCompleteViewModel viewModel;

    protected UntactTradeCompleteBinding(Object bindingComponent, View root, int localFieldCount,
                                         HeyDealerButton confirmButton, HeyDealerTextView titleView, HeyDealerTextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}

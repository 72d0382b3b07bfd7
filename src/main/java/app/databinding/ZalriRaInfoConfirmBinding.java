/*
 * Declares the abstract base for a confirm dialog binding. It exposes its confirm button as a
 * public field and holds a nullable view model that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel;

public abstract class ZalriRaInfoConfirmBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final HeyDealerButton confirmButton;
    // variables
    @Nullable
    protected ZalriRaInfoConfirmViewModel viewModel;

    protected ZalriRaInfoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeyDealerButton confirmButton
    ) {
        // Passes the component, root and observed-field count to ViewDataBinding before keeping
        // the button.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

}

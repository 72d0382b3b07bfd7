/*
 * Abstract base for a layout with no bound views that exposes two bindable variables, a dealer id
 * string and a dealer view model, for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.dealer.DealerViewModel;

public abstract class DealerBinding7 extends ViewDataBinding {
    // variables
    @Bindable
    protected String dealerId;
    @Bindable
    protected DealerViewModel viewModel;

    protected DealerBinding7(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}

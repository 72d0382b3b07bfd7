/*
 * Abstract data-binding base that carries one bindable UntactTradeBidListViewModel and no views.
 * No setter is declared in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListViewModel;

public abstract class UntactBidListBinding extends ViewDataBinding {

    @Bindable
    protected UntactTradeBidListViewModel viewModel;

    protected UntactBidListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

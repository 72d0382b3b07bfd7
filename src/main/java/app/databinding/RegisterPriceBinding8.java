/*
 * Abstract data-binding base for a screen that nests another register-price binding, exposed as
 * registerPrice so callers can reach its views. The price view model is set through a setter that
 * a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;

public abstract class RegisterPriceBinding8 extends ViewDataBinding {

    public final RegisterPriceBinding registerPrice;
    protected RegisterPriceViewModel viewModel;

    protected RegisterPriceBinding8(Object bindingComponent, View root, int localFieldCount
            , FrameLayout registerPriceFragmentContainer
            , RegisterPriceBinding registerPrice
    ) {
        super(bindingComponent, root, localFieldCount);
        this.registerPrice = registerPrice;
    }

    public abstract void setViewModel(RegisterPriceViewModel viewModel);
}

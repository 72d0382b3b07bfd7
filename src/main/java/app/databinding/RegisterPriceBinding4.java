/*
 * Abstract data-binding base for the register price layout. It exposes priceInfo, a nested binding
 * of another binding class for an included layout, and holds the register price view model, set
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;

@SuppressWarnings("unused")
public abstract class RegisterPriceBinding4 extends ViewDataBinding {

    @NonNull
    public final RegisterPriceBinding6 priceInfo;

    protected RegisterPriceViewModel viewModel;

    protected RegisterPriceBinding4(Object dataBindingComponent, View root, int localFieldCount, RegisterPriceBinding6 priceInfo) {
        super(dataBindingComponent, root, localFieldCount);
        this.priceInfo = priceInfo;
    }

    public abstract void setViewModel(@Nullable RegisterPriceViewModel viewModel);
}

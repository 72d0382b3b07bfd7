/*
 * Abstract binding holding a price-registration view model in a protected field, set through an
 * abstract setter; RegisterPriceBinding2 embeds it as its car condition section.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;

public abstract class RegisterPriceInputBinding extends ViewDataBinding {
    protected RegisterPriceViewModel viewModel;
    protected RegisterPriceInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(RegisterPriceViewModel viewModel);
}

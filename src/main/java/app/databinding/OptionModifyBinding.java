/*
 * Abstract binding for the option-modify screen that keeps only its view model in a protected
 * field and declares no views or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel;

public abstract class OptionModifyBinding extends ViewDataBinding {
    protected OptionModifyViewModel viewModel;
    protected OptionModifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract data-binding base for a layout bound to one advanced option. The option sits in a
 * protected field, and a concrete subclass implements both setters, one for the option and one for
 * the option-input view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;

public abstract class AdvancedOptionBinding6 extends ViewDataBinding {

    protected AdvancedOptionModel option;

    protected AdvancedOptionBinding6(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOption(AdvancedOptionModel option);

    public abstract void setViewModel(OptionInputViewModel viewModel);
}

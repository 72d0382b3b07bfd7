/*
 * Abstract data-binding base that holds only the register car condition view model, which concrete
 * subclasses receive through the nullable abstract setViewModel. It keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;

@SuppressWarnings("unused")
public abstract class RegisterCarConditionBinding5 extends ViewDataBinding {

    protected RegisterCarConditionViewModel viewModel;

    protected RegisterCarConditionBinding5(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable RegisterCarConditionViewModel viewModel);
}

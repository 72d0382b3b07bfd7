/*
 * Abstract binding that keeps a car-condition view model in a protected field and leaves setting
 * it to the abstract setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;

public abstract class RegisterCarConditionBinding3 extends ViewDataBinding {
    protected RegisterCarConditionViewModel viewModel;
    protected RegisterCarConditionBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(RegisterCarConditionViewModel viewModel);
}

/*
 * Binding base for a layout with no exposed views whose one variable, a
 * RegisterCarConditionViewModel, lives in mViewModel; concrete subclasses must implement
 * setViewModel to store it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterCarConditionBinding7 extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel mViewModel;

    protected RegisterCarConditionBinding7(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel);
}

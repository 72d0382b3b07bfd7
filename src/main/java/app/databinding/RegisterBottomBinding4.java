package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.RegisterBottomViewModel;

/**
 * Collapsed card of the self register sheet (layout_self_register_collapse), with the sheet's view
 * model as its only variable.
 */
public abstract class RegisterBottomBinding4 extends ViewDataBinding {
    protected RegisterBottomViewModel mViewModel;

    protected RegisterBottomBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(RegisterBottomViewModel viewModel);
}

/*
 * Abstract binding base that keeps a SelectSelreNixViewModel in a protected field for subclasses,
 * which must implement setViewModel; the constructor only forwards to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel;

public abstract class SelectSelreNixBindingBase extends ViewDataBinding {
    protected SelectSelreNixViewModel viewModel;

    protected SelectSelreNixBindingBase(Object objectComponent, View view, int index) {
        super(objectComponent, view, index);
    }

    public abstract void setViewModel(SelectSelreNixViewModel viewModel);


}

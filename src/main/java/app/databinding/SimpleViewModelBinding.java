/*
 * Abstract binding that holds a DefaultViewModel in a protected field and declares no views or
 * setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mvvm.DefaultViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {
    protected DefaultViewModel viewModel;
    protected SimpleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding that holds a DefaultViewModel in a protected field, with no view references and
 * no setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mvvm.DefaultViewModel;

public abstract class ItemViewModelBinding extends ViewDataBinding {
    protected DefaultViewModel mViewModel;
    protected ItemViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

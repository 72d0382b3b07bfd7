/*
 * Abstract ViewDataBinding subclass with no members of its own; its constructor only forwards the
 * component, root view and index.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase extends ViewDataBinding {
    protected ViewDataBindingBase(Object objectComponent, View view, int i) {
        super(objectComponent, view, i);
    }
}

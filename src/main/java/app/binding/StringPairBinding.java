/*
 * Base holding two String labels for a binding. It declares no setters, so the labels change only
 * through a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {

    protected String secondLabel;

    protected String firstLabel;

    protected StringPairBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

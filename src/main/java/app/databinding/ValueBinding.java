/*
 * Binding base whose single variable is a nullable Integer value; subclasses implement setValue,
 * and no views are exposed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
    // variables
    protected Integer value;

    protected ValueBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(Integer value);

}

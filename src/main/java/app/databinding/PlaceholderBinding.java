package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds no views and declares no variables.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {

    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

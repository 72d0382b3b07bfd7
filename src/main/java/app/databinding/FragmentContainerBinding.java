/*
 * Binding base with no variables that exposes a single FragmentContainerView, containerView, in
 * which callers can host fragments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView containerView;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView containerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
    }
}

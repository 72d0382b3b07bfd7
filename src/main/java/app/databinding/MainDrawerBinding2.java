/*
 * Abstract base for a drawer layout that exposes an included header binding, a menu container
 * linear layout and a bindable drawer view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;

public abstract class MainDrawerBinding2 extends ViewDataBinding {
    // views
    @NonNull public final MainDrawerBinding drawerHeader;
    @NonNull public final LinearLayout menuContainer;
    // variables
    @Bindable
    protected MainDrawerViewModel mViewModel;

    protected MainDrawerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MainDrawerBinding drawerHeader
        , LinearLayout menuContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerHeader = drawerHeader;
        this.menuContainer = menuContainer;

    }
}

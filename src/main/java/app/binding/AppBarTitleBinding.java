/*
 * Base for the binding of an app bar layout. It exposes the AppBarLayout view and holds a title
 * text, which subclasses push into their views through setTitle.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarTitleBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    protected CharSequence titleText;

    protected AppBarTitleBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
    }

    public abstract void setTitle(CharSequence titleText);
}

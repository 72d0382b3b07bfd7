/*
 * Abstract data-binding base with three bindable values: an icon drawable, an enabled flag and a
 * title string. A subclass implements the abstract setters for them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBinding extends ViewDataBinding {

    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected boolean mEnabled;

    @Bindable
    protected String mTitle;

    protected DrawableTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable drawable);
    public abstract void setEnabled(boolean enabled);
    public abstract void setTitle(String title);
}

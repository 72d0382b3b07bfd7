/*
 * Abstract base for bindings with no variables that only expose four views: the icon, its
 * container, and the dividers above and below it. Subclasses pass these views in from their mapped
 * slots, after which callers reach them through the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View topDivider, bottomDivider;

    protected ImageBindingBase(Object object, View root,
                               int localFieldCount,
                               ImageView icon,
                               LinearLayout container,
                               View topDivider,
                               View bottomDivider) {
        super(object, root, localFieldCount);

        this.icon = icon;
        this.container = container;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}

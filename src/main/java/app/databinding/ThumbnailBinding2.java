/*
 * Abstract data-binding base with no variables that exposes a single final ImageView for direct
 * access by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding2 extends ViewDataBinding  {

    @NonNull
    public final ImageView imageView;

    protected ThumbnailBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}

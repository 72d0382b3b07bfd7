/*
 * Abstract base for bindings with no variables that expose a zoomable PhotoView between a left and
 * a right ImageView. The subclass constructor passes the three views in, and callers reach them
 * through the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage, rightImage;
    @NonNull
    public final PhotoView photoView;

    protected PhotoViewBindingBase(Object object, View root,
                                   int localFieldCount,
                                   ImageView leftImage,
                                   ImageView rightImage,
                                   PhotoView photoView) {
        super(object, root, localFieldCount);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.photoView = photoView;
    }
}

/*
 * Abstract data-binding base exposing one image view and holding a boolean flag. A concrete
 * subclass supplies the flag's setter and decides how the flag affects the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFlagBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected boolean mFlag;

    protected ImageFlagBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView mImageCar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = mImageCar;
    }

    public abstract void setFlag(boolean flag);
}

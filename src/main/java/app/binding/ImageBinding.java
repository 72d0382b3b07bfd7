/*
 * Abstract binding base for an image item layout. It holds one ImageView plus the image model,
 * list position and upload view model that subclasses read when binding and handling clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.model.ImageModel;
import kr.mimevik.library.ui.common.image.MultiImageUploadViewModel;

public abstract class ImageBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    // variables
    protected ImageModel model;
    protected int position;
    protected MultiImageUploadViewModel viewModel;
    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}

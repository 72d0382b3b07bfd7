/*
 * Binding base with one protected variable, imageTarget, a MultiImageUploadViewModel, and no
 * exposed views or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.library.ui.common.image.MultiImageUploadViewModel imageTarget;

    protected ImageHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

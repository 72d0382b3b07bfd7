package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one image view and holds viewModel as its only variable.
 */
public abstract class OwnerRegistrationUploadBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadViewModel mViewModel;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    protected OwnerRegistrationUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}

/*
 * Abstract data-binding base for an ID card upload dialog layout. It exposes a multi-image upload
 * view as a non-null field and holds the dialog's view model as its only bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardUploadViewModel;
import kr.mimevik.library.ui.common.image.MultiImageUploadView;

@SuppressWarnings("unused")
public abstract class IdCardUploadBinding extends ViewDataBinding {

    @NonNull
    public final MultiImageUploadView uploadView;

    protected IdCardUploadViewModel mViewModel;

    protected IdCardUploadBinding(Object dataBindingComponent, View root, int localFieldCount, MultiImageUploadView uploadView) {
        super(dataBindingComponent, root, localFieldCount);
        this.uploadView = uploadView;
    }
}

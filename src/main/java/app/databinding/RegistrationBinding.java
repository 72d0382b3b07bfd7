/*
 * Abstract data-binding base for the registration layout: it keeps a nullable registration view
 * model for subclasses and exposes the image view as a final field shared by subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.registration.RegistrationViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class RegistrationBinding extends ViewDataBinding  {

    @Nullable
    protected RegistrationViewModel mRegistrationModel;

    @NonNull
    public final ImageView imageView;

    /**
     * localFieldCount is chosen by the subclass and sizes the observer table that ViewDataBinding
     * keeps for LiveData fields.
     */
    protected RegistrationBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , HeyDealerToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}

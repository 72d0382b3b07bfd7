/*
 * Abstract data-binding base exposing the mileage edit text as a public field and holding the
 * mileage view model, which a concrete subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.mileage.RegisterPriceMileageViewModel;

public abstract class RegisterPriceMileageBinding extends ViewDataBinding {

    public final EditText mInputText;
    protected RegisterPriceMileageViewModel mViewModel;

    protected RegisterPriceMileageBinding(Object bindingComponent, View root, int localFieldCount
            , EditText mInputText) {
        super(bindingComponent, root, localFieldCount);
        this.mInputText = mInputText;
    }
}

/*
 * Abstract data-binding base for a car number input layout. It exposes the custom car number edit
 * text and the erase icon image view, both set once in the constructor and kept as non-null
 * fields, and declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberEditText;

@SuppressWarnings("unused")
public abstract class CarNumberBinding extends ViewDataBinding {

    @NonNull
    public final CarNumberEditText carNumber;
    @NonNull
    public final ImageView eraseIcon;

    protected CarNumberBinding(Object dataBindingComponent, View root, int localFieldCount, CarNumberEditText carNumber, ImageView eraseIcon) {
        super(dataBindingComponent, root, localFieldCount);
        this.carNumber = carNumber;
        this.eraseIcon = eraseIcon;
    }
}

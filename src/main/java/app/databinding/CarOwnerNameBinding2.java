/*
 * Abstract binding for an owner name input that wraps an included base input in a container. It
 * takes a click listener, a CarOwnerNameInputView and an enabled flag as bound variables. All
 * three setters are abstract and no getters are declared here. inflate and bind go through
 * DataBindingUtil with layout_car_owner_name_input_lease_corporate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;

/**
 * Views with ids and variables of the layout_car_owner_name_input_lease_corporate layout; CarOwnerNameInputBinding3 binds them.
 */
public abstract class CarOwnerNameBinding2 extends ViewDataBinding {
    /** The included layout_car_owner_name_input_base. */
    @NonNull
    public final OwnerNameInputBinding inputBase;
    @NonNull
    public final android.widget.LinearLayout inputContainer;

    /**
     * Null until a subclass assigns it through setClickListener.
     */
    protected View.OnClickListener clickListener;

    protected CarOwnerNameInputView nameInput;

    /**
     * A primitive, so it holds false until setEnabled stores a value.
     */
    protected boolean enabled;

    protected CarOwnerNameBinding2(Object bindingComponent,
            View root,
            int localFieldCount,
            OwnerNameInputBinding inputBase,
            android.widget.LinearLayout inputContainer) {
        super(bindingComponent, root, localFieldCount);
        this.inputBase = inputBase;
        this.inputContainer = inputContainer;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setNameInput(@Nullable CarOwnerNameInputView nameInput);

    public abstract void setEnabled(boolean enabled);

    @NonNull
    public static CarOwnerNameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_car_owner_name_input_lease_corporate, root, attachToRoot);
    }

    @NonNull
    public static CarOwnerNameBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_car_owner_name_input_lease_corporate, null, false);
    }

    public static CarOwnerNameBinding2 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

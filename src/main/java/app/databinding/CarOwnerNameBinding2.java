package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the layout_car_owner_name_input_lease_corporate layout; CarOwnerNameInputBinding3 binds them.
 */
public abstract class CarOwnerNameBinding2 extends ViewDataBinding {
    @NonNull
    public final OwnerNameInputBinding layoutCarOwnerNameInputBase;
    @NonNull
    public final android.widget.LinearLayout inputBase;

    protected CarOwnerNameBinding2(Object bindingComponent,
            View root,
            int localFieldCount,
            OwnerNameInputBinding layoutCarOwnerNameInputBase,
            android.widget.LinearLayout inputBase) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCarOwnerNameInputBase = layoutCarOwnerNameInputBase;
        this.inputBase = inputBase;
    }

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

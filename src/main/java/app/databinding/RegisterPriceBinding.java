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
 * Views with ids and variables of the layout_register_price_intro layout; RegisterPriceIntroBinding binds them.
 */
public abstract class RegisterPriceBinding extends ViewDataBinding {
    @NonNull
    public final RegisterPriceIntroBinding2 layoutRegisterPriceIntroItem;
    @NonNull
    public final RegisterPriceIntroBinding2 layoutRegisterPriceIntroItem;

    protected RegisterPriceBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            RegisterPriceIntroBinding2 layoutRegisterPriceIntroItem,
            RegisterPriceIntroBinding2 layoutRegisterPriceIntroItem) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRegisterPriceIntroItem = layoutRegisterPriceIntroItem;
        this.layoutRegisterPriceIntroItem = layoutRegisterPriceIntroItem;
    }

    @NonNull
    public static RegisterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_price_intro, root, attachToRoot);
    }

    @NonNull
    public static RegisterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_price_intro, null, false);
    }

    public static RegisterPriceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

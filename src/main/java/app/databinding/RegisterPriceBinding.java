/*
 * Holds two nested bindings of one type, bidIntro and reductionIntro, plus a
 * RegisterPriceViewModel variable. The subclass passes both nested bindings to the constructor.
 * The inflate overloads and bind go through DataBindingUtil with the layout_register_price_intro
 * layout.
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

/**
 * Views with ids and variables of the layout_register_price_intro layout; RegisterPriceIntroBinding binds them.
 */
public abstract class RegisterPriceBinding extends ViewDataBinding {
    /**
     * bidIntro and reductionIntro share the type RegisterPriceIntroBinding2 but come from separate
     * constructor arguments, so data must be set on each one.
     */
    @NonNull
    public final RegisterPriceIntroBinding2 bidIntro;
    @NonNull
    public final RegisterPriceIntroBinding2 reductionIntro;

    protected RegisterPriceBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            RegisterPriceIntroBinding2 bidIntro,
            RegisterPriceIntroBinding2 reductionIntro) {
        super(bindingComponent, root, localFieldCount);
        this.bidIntro = bidIntro;
        this.reductionIntro = reductionIntro;
    }

    /**
     * Has no nullability annotation; it starts null, and subclasses can write it.
     */
    protected kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel;

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel viewModel);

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

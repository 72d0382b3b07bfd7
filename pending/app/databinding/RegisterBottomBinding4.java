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
 * Views with ids and variables of the layout_self_register_collapse layout; RegisterBottomBinding5 binds them.
 */
public abstract class RegisterBottomBinding4 extends ViewDataBinding {
    @Nullable
    protected kr.mimevik.heydealer.ui.register.RegisterBottomViewModel mViewModel;

    protected RegisterBottomBinding4(Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.RegisterBottomViewModel viewModel);

    @Nullable
    public kr.mimevik.heydealer.ui.register.RegisterBottomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegisterBottomBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_self_register_collapse, root, attachToRoot);
    }

    @NonNull
    public static RegisterBottomBinding4 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_self_register_collapse, null, false);
    }

    public static RegisterBottomBinding4 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

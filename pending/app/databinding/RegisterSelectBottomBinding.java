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
 * Views with ids and variables of the layout_register_select_collapse layout; RegisterSelectBottomBinding2 binds them.
 */
public abstract class RegisterSelectBottomBinding extends ViewDataBinding {
    @NonNull
    public final kr.mimevik.design.component.text.HeyDealerTextView tvTitle;
    @NonNull
    public final com.google.android.material.card.MaterialCardView viewRegisterSelect;
    @Nullable
    protected kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel mViewModel;

    protected RegisterSelectBottomBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            kr.mimevik.design.component.text.HeyDealerTextView tvTitle,
            com.google.android.material.card.MaterialCardView viewRegisterSelect) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.viewRegisterSelect = viewRegisterSelect;
    }

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel viewModel);

    @Nullable
    public kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegisterSelectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_select_collapse, root, attachToRoot);
    }

    @NonNull
    public static RegisterSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_register_select_collapse, null, false);
    }

    public static RegisterSelectBottomBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

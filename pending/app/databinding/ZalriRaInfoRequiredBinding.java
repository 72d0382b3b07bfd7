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
 * Views with ids and variables of the dialog_home_tax_info_required layout; ZalriRaInfoRequiredBinding2 binds them.
 */
public abstract class ZalriRaInfoRequiredBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout topLayout;
    @NonNull
    public final android.widget.FrameLayout bottomLayout;
    @Nullable
    protected kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel mViewModel;

    protected ZalriRaInfoRequiredBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.FrameLayout topLayout,
            android.widget.FrameLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel viewModel);

    @Nullable
    public kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ZalriRaInfoRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_home_tax_info_required, root, attachToRoot);
    }

    @NonNull
    public static ZalriRaInfoRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_home_tax_info_required, null, false);
    }

    public static ZalriRaInfoRequiredBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

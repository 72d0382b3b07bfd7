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
 * Views with ids and variables of the dialog_register_complete layout; ActionCardBinding binds them.
 */
public abstract class PanelBinding extends ViewDataBinding {
    @Nullable
    protected app.mvvm.DefaultViewModel status;

    protected PanelBinding(Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable app.mvvm.DefaultViewModel status);

    @Nullable
    public app.mvvm.DefaultViewModel getViewModel() {
        return status;
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_register_complete, root, attachToRoot);
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_register_complete, null, false);
    }

    public static PanelBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

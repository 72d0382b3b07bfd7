/*
 * Abstract binding whose only variable is a nullable DefaultViewModel, held in a field named
 * status. setViewModel is left to the subclass, and getViewModel returns that field. The static
 * methods inflate or bind dialog_vat_guide through DataBindingUtil.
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
 * Views with ids and variables of the dialog_vat_guide layout; ActionButtonBinding binds them.
 */
public abstract class FooterBinding extends ViewDataBinding {
    /**
     * Read back through getViewModel; it is null until a subclass assigns it.
     */
    @Nullable
    protected app.mvvm.DefaultViewModel status;

    protected FooterBinding(Object bindingComponent,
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
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_vat_guide, root, attachToRoot);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_vat_guide, null, false);
    }

    public static FooterBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

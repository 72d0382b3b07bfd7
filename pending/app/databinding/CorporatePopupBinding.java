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
 * Views with ids and variables of the popup_corporate layout; CorporateListBinding binds them.
 */
public abstract class CorporatePopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView corporateList;

    protected CorporatePopupBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            androidx.recyclerview.widget.RecyclerView corporateList) {
        super(bindingComponent, root, localFieldCount);
        this.corporateList = corporateList;
    }

    @NonNull
    public static CorporatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.popup_corporate, root, attachToRoot);
    }

    @NonNull
    public static CorporatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.popup_corporate, null, false);
    }

    public static CorporatePopupBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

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
 * Views with ids and variables of the tooltip_dealer_badge layout; PlainTextBinding binds them.
 */
public abstract class PlainTextBindingBase extends ViewDataBinding {
    @Nullable
    protected String mText;

    protected PlainTextBindingBase(Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static PlainTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.tooltip_dealer_badge, root, attachToRoot);
    }

    @NonNull
    public static PlainTextBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.tooltip_dealer_badge, null, false);
    }

    public static PlainTextBindingBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

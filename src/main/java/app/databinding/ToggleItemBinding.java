/*
 * Declares the data-binding type for layout_car_info_modify_basic. It has one view,
 * clickContainer, which a subclass finds in the inflated layout and passes to the constructor. It
 * also has seven layout variables: title and subtitle texts, positive and negative click
 * listeners, and loading, dismissible and checked flags. Each variable has an abstract setter for
 * the subclass and a getter that returns the protected field. The inflate and bind methods go
 * through DataBindingUtil with this layout's id.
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
 * Views with ids and variables of the layout_car_info_modify_basic layout; CarInfoModifyBinding4 binds them.
 */
public abstract class ToggleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout clickContainer;
    /**
     * The three boolean fields start as false and the Strings and listeners as null. Until the
     * matching setter has run, the getters return those defaults.
     */
    @Nullable
    protected boolean loading;
    @Nullable
    protected String title;
    @Nullable
    protected android.view.View.OnClickListener positiveClickListener;
    @Nullable
    protected android.view.View.OnClickListener negativeClickListener;
    @Nullable
    protected boolean dismissible;
    @Nullable
    protected boolean checked;
    @Nullable
    protected String subtitle;

    protected ToggleItemBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.LinearLayout clickContainer) {
        super(bindingComponent, root, localFieldCount);
        // Final, so this binding keeps the same container view for its whole life.
        this.clickContainer = clickContainer;
    }

    public abstract void setLoading(@Nullable boolean loading);

    @Nullable
    public boolean getLoading() {
        return loading;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setPositiveClickListener(@Nullable android.view.View.OnClickListener positiveClickListener);

    @Nullable
    public android.view.View.OnClickListener getPositiveClickListener() {
        return positiveClickListener;
    }

    public abstract void setNegativeClickListener(@Nullable android.view.View.OnClickListener negativeClickListener);

    @Nullable
    public android.view.View.OnClickListener getNegativeClickListener() {
        return negativeClickListener;
    }

    public abstract void setDismissible(@Nullable boolean dismissible);

    @Nullable
    public boolean getDismissible() {
        return dismissible;
    }

    public abstract void setChecked(@Nullable boolean checked);

    @Nullable
    public boolean getChecked() {
        return checked;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's generic result is cast to ToggleItemBinding when it returns. The
        // layout's binding class must therefore extend this one, or the call fails with
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_car_info_modify_basic, root, attachToRoot);
    }

    @NonNull
    public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_car_info_modify_basic, null, false);
    }

    public static ToggleItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

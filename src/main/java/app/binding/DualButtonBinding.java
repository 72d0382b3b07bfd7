/*
 * Abstract binding for a two-button layout. The static inflaters build it from the dual_button
 * layout through the data-binding runtime, and a concrete subclass implements the listener setters
 * that apply clicks to the buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

public abstract class DualButtonBinding extends ViewDataBinding {
    @NonNull
    public static DualButtonBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("UnusedReturnValue") @NonNull
    @Deprecated
    public static DualButtonBinding inflate(LayoutInflater inflater,
                                            @Nullable Object component) {
        // Passes no parent and attachToParent false, so the inflated root comes back detached and
        // the caller must add it to a view hierarchy.
        return (DualButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dual_button, null, false, component);
    }

    protected View.OnClickListener firstListener;
    protected View.OnClickListener secondListener;

    protected DualButtonBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setFirstListener(@Nullable View.OnClickListener listener);

    public abstract void setSecondListener(@Nullable View.OnClickListener listener);

}

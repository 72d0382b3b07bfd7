package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_recent_search: the recent-search area of the price search. It has no variables and no views the code looks up.
 */
public class ViewRecentSearchBindingImpl extends ViewDataBinding {

    public ViewRecentSearchBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        view.setTag(null);
        setRootTag(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

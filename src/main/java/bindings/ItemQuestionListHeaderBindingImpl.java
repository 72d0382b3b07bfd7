package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_question_list_header: a header row of the question list. It has no variables and no views the code looks up.
 */
public class ItemQuestionListHeaderBindingImpl extends ViewDataBinding {

    public ItemQuestionListHeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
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

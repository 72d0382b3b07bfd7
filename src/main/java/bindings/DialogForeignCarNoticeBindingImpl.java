package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextPairBinding;
import kr.mimevik.design.component.text.HeyDealerTextView;

/**
 * Binding of dialog_foreign_car_notice: the confirm text and the chat text, whose clicks the
 * dialog sets. It has no variables.
 */
public class DialogForeignCarNoticeBindingImpl extends TextPairBinding {

    public DialogForeignCarNoticeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private DialogForeignCarNoticeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (HeyDealerTextView) bindings[1], (HeyDealerTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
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

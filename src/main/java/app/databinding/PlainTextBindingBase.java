package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that shows one text (tooltip_dealer_badge): the text variable.
 */
public abstract class PlainTextBindingBase extends ViewDataBinding {

    protected String mText;

    protected PlainTextBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}

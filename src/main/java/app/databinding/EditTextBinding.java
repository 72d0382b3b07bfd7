/*
 * Abstract data-binding base for an editable text field with one nullable string variable; the
 * abstract setText is left to subclass code, while getText returns the current field value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding  {

    @Nullable
    protected String text;

    @NonNull
    public final EditText editText;

    protected EditTextBinding(Object bindingComponent, View root, int localFieldCount
        , EditText editText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
    }

    public abstract void setText(@Nullable String Text);

    /**
     * Returns the field as is, so it stays null until something assigns it; it does not read the
     * EditText's current contents.
     */
    @Nullable
    public String getText() {
        return text;
    }
}

/*
 * Abstract data-binding base that exposes an EditText for entry and a text view for a value. A
 * subclass constructor supplies both once, and they are kept as final non-null fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TextInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final HeyDealerTextView valueView;

    protected TextInputBinding(Object bindingComponent, View root, int localFieldCount,
                               EditText editText, HeyDealerTextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.valueView = valueView;
    }
}

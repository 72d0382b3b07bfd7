/*
 * Abstract data-binding base for a single message row. It keeps the typing text view handed to its
 * constructor and a message item, which concrete subclasses receive through setMessage.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarInfoSectionModel;
import kr.mimevik.heydealer.ui.base.view.TypingTextView;

@SuppressWarnings("unused")
public abstract class CarInfoMessageBinding extends ViewDataBinding {

    @NonNull
    public final TypingTextView messageView;

    protected CarInfoSectionModel.Item.Message message;

    protected CarInfoMessageBinding(Object dataBindingComponent, View root, int localFieldCount, TypingTextView messageView) {
        super(dataBindingComponent, root, localFieldCount);
        this.messageView = messageView;
    }

    /**
     * The parameter is nullable, so implementations must handle a null message item.
     */
    public abstract void setMessage(@Nullable CarInfoSectionModel.Item.Message message);
}

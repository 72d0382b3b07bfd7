/*
 * Abstract data-binding base with a single String message variable, which concrete bindings
 * receive through the nullable setMessage. It keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class MessageBinding extends ViewDataBinding {

    protected String message;

    protected MessageBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public abstract void setMessage(@Nullable String message);
}

/*
 * Abstract base holding one nullable CharSequence variable, mText, and leaving setText to a
 * subclass. The constructor passes the component, root and observed field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    protected CharSequence mText;

    protected TextBinding2(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable CharSequence text);
}

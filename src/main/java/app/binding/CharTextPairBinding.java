/*
 * Base for a binding that holds two CharSequence texts, first and second, which subclasses write
 * into their views when setFirstText and setSecondText are called.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CharTextPairBinding extends ViewDataBinding {

    protected CharSequence secondText;

    protected CharSequence firstText;

    protected CharTextPairBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFirstText(CharSequence firstText);

    public abstract void setSecondText(CharSequence secondText);
}

/*
 * Base holding a first and a second String text, which subclasses write into their views when
 * setFirstText and setSecondText are called.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    protected String firstText;

    protected String secondText;

    protected TextPairBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}

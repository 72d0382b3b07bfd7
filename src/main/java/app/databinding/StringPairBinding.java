/*
 * Abstract data-binding base that holds two bindable strings, mFirstText and mSecondText. A
 * subclass implements their abstract setters, and both setters accept null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {

    @Bindable
    protected String mFirstText;

    @Bindable
    protected String mSecondText;

    protected StringPairBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setFirstText(@Nullable String text);
    public abstract void setSecondText(@Nullable String text);
}

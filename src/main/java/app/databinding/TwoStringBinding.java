/*
 * Abstract data-binding base that holds two bindable strings, firstText and secondText. A subclass
 * implements their abstract setters, which accept null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoStringBinding extends ViewDataBinding {

    @Bindable
    protected String firstText;

    @Bindable
    protected String secondText;

    protected TwoStringBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setFirstText(@Nullable String text);
    public abstract void setSecondText(@Nullable String text);
}

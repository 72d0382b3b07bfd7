/*
 * Abstract data-binding base whose only addition is a final reference to one RadioGroup, assigned
 * in the constructor and never changed.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup group;

    protected RadioGroupBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup group) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
    }
}

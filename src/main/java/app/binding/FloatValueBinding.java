/*
 * Abstract base for a generated data binding whose root is a LinearLayout, exposed as a public
 * field. It holds two nullable Float variables and leaves their setters to a subclass, which marks
 * them dirty and rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FloatValueBinding extends ViewDataBinding {
    public final LinearLayout layoutRoot;
    protected Float mPercent;
    protected Float mLabelValue;

    public abstract void setPercent(@Nullable Float percent);

    public abstract void setLabelValue(@Nullable Float value);

    protected FloatValueBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
    }
}

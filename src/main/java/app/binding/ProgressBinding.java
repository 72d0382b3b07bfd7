/*
 * Abstract base for the progress layout binding, passing the binding component, root view and
 * observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    protected ProgressBinding(final Object bindingComponent, final View root, final int localFieldCount, final ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
    }
}

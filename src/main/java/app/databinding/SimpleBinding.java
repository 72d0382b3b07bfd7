/*
 * Abstract data-binding base that adds nothing to ViewDataBinding beyond a constructor forwarding
 * its three arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    protected SimpleBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}

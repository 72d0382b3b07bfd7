/*
 * Abstract data-binding base whose layout exposes a single frame layout, stored from the
 * constructor's frameLayout argument, and which declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FrameBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    protected FrameBinding2(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.frame = frameLayout;
    }
}

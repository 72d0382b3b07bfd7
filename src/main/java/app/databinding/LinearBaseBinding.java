/*
 * Abstract data-binding base whose only content is the root linear layout, exposed as a public
 * final field for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout mRootLayout;

    protected LinearBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout mRootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = mRootLayout;
    }
}

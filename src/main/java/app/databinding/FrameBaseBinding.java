/*
 * Abstract data-binding base whose only content is the root frame layout, exposed as a public
 * final field so callers can reach it without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final android.widget.FrameLayout mRootFrame;

    protected FrameBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout mRootFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRootFrame = mRootFrame;
    }
}

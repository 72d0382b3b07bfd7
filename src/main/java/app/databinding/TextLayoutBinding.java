/*
 * Abstract data-binding base that keeps one LinearLayout container as a public final field. The
 * field is set in the constructor and never changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected TextLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView tradeView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}

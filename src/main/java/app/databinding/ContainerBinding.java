/*
 * Abstract data-binding base with no bound variables; it only gives callers direct, final access
 * to one LinearLayout named container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding  {

    @NonNull
    public final LinearLayout container;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , 
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}

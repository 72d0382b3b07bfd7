/*
 * Declares the abstract base for a binding over two text views, both kept as public non-null
 * fields set once in the constructor; it has no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding4 extends ViewDataBinding {

    // bindings
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    protected TextPairBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText
            , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}

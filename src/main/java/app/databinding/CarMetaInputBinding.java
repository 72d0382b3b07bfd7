/*
 * Binding base that holds a RegisterPriceCarMetaViewModel and exposes one EditText, inputView, for
 * callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class CarMetaInputBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel viewModel;

    public final EditText inputView;

    /**
     * The LinearLayout root argument is not stored, so only inputView becomes a field.
     */
    protected CarMetaInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputView
        , android.widget.LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
    }
}

/*
 * Binding base with no variables that exposes an EditText and a message text view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding2 extends ViewDataBinding {

    public final EditText inputView;
    public final kr.mimevik.design.component.text.HeyDealerTextView messageView;

    /**
     * titleView shares messageView's type but is not kept, so the two must not be swapped in the
     * argument list.
     */
    protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputView
        , kr.mimevik.design.component.text.HeyDealerTextView messageView
        , kr.mimevik.design.component.text.HeyDealerTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.messageView = messageView;
    }
}
